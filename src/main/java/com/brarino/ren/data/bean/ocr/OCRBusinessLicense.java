/*
 * Holds the parsed JSON reply of an OCR call on a business licence. Gson fills the log id and a
 * words_result object whose fields are keyed by Chinese labels such as 单位名称 and 社会信用代码. Each
 * recognised field is wrapped in a Word that holds only its text, so a caller reads a value as
 * getWordsResult().getNameOfCompany().getWords(). A label missing from the reply leaves its Word
 * null, and a missing words_result leaves getWordsResult() null, so callers must check each level.
 */
package com.brarino.ren.data.bean.ocr;

import com.google.gson.annotations.SerializedName;

public class OCRBusinessLicense {

    /**
     * Stays 0 when the reply has no log_id, because Gson leaves an absent primitive at its
     * default.
     */
    @SerializedName("log_id")
    private long logId;

    @SerializedName("words_result")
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
     * The SerializedName values must match the reply's Chinese keys exactly. Renaming a Java field
     * is harmless, but changing a key string stops that field from being filled.
     */
    public static class WordsResult {

        @SerializedName("经营范围")
        private Word businessScopeOfCompany;

        @SerializedName("注册资本")
        private Word registeredCaptialOfCompany;

        @SerializedName("法人")
        private Word legalPersonOfCompay;

        @SerializedName("单位名称")
        private Word nameOfCompany;

        @SerializedName("社会信用代码")
        private Word socialCreditCodeOfCompany;

        @SerializedName("成立日期")
        private Word dateOfCompanyEstablishment;

        @SerializedName("地址")
        private Word addressOfCompany;

        @SerializedName("类型")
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

        /**
         * Each Word is printed through Word.toString, and a field that was never filled shows as
         * "null".
         */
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
         * Wraps one recognised value; words is null when the reply's object has no words key.
         */
        public static class Word {

            @SerializedName("words")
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
