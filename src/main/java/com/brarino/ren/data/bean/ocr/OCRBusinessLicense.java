package com.brarino.ren.data.bean.ocr;

import d.e.a.x.c_2;

/**
 * Read-only result of a business-licence recognition call. Nothing in this class assigns its
 * fields, so any of them may be null and callers should check before use.
 */
public class OCRBusinessLicense {

    @c_2("log_id")
    private long logId;

    @c_2("words_result")
    private WordsResult wordsResult;

    public long getLogId() {
        return logId;
    }

    public WordsResult getWordsResult() {
        return wordsResult;
    }

    @Override public String toString() {
        return "OCRBusinessLicense{" +
                "logId=" + logId +
                ", wordsResult=" + wordsResult +
                '}';
    }

    /**
     * Each licence field is held as a Word rather than a String, so its text is read through
     * getWords(). A field stays null if it was not filled, so check it before calling getWords().
     */
    public static class WordsResult {

        @c_2("经营范围")
        private Word businessScopeOfCompany;

        @c_2("注册资本")
        private Word registeredCaptialOfCompany;

        @c_2("法人")
        private Word legalPersonOfCompay;

        @c_2("单位名称")
        private Word nameOfCompany;

        @c_2("社会信用代码")
        private Word socialCreditCodeOfCompany;

        @c_2("成立日期")
        private Word dateOfCompanyEstablishment;

        @c_2("地址")
        private Word addressOfCompany;

        @c_2("类型")
        private Word typeOfCompany;

        public Word getAddressOfCompany() {
            return addressOfCompany;
        }

        public Word getBusinessScopeOfCompany() {
            return businessScopeOfCompany;
        }

        public Word getDateOfCompanyEstablishment() {
            return dateOfCompanyEstablishment;
        }

        public Word getLegalPersonOfCompay() {
            return legalPersonOfCompay;
        }

        public Word getNameOfCompany() {
            return nameOfCompany;
        }

        public Word getRegisteredCaptialOfCompany() {
            return registeredCaptialOfCompany;
        }

        public Word getSocialCreditCodeOfCompany() {
            return socialCreditCodeOfCompany;
        }

        public Word getTypeOfCompany() {
            return typeOfCompany;
        }

        @Override public String toString() {
            return "WordsResult{" +
                    "businessScopeOfCompany=" + businessScopeOfCompany +
                    ", registeredCaptialOfCompany=" + registeredCaptialOfCompany +
                    ", legalPersonOfCompay=" + legalPersonOfCompay +
                    ", nameOfCompany=" + nameOfCompany +
                    ", socialCreditCodeOfCompany=" + socialCreditCodeOfCompany +
                    ", dateOfCompanyEstablishment=" + dateOfCompanyEstablishment +
                    ", addressOfCompany=" + addressOfCompany +
                    ", typeOfCompany=" + typeOfCompany +
                    '}';
        }

        /**
         * Wraps one recognised text value. The value may be null when nothing was read for it.
         */
        public static class Word {

            @c_2("words")
            private String words;

            public String getWords() {
                return words;
            }

            @Override public String toString() {
                return "Word{" +
                        "words='" + words + '\'' +
                        '}';
            }
        }
    }
}
