/*
 * Holds the person and shop credit authorisations with their raw review statuses, and turns those
 * statuses into display text. Status strings go through correct, which folds null or unknown codes
 * into the nothing-submitted code, so getStatusMsg always sees one of four codes. The object and
 * both nested beans move between screens by Parcel, and each constructor reads its fields in
 * exactly the order its writeToParcel writes them.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The credit authorisation of the user (authper) and of the shop (authcom), each with its review
 * status. Field names are the JSON keys. Carried between the auth screens as a Parcelable.
 */
public class CreditAuth implements Parcelable {

    /** Submitted and waiting for review. */
    private static final String STATUS_REVIEWING = "0";
    /** Reviewed and passed. */
    private static final String STATUS_PASSED = "1";
    /** Reviewed and rejected. */
    private static final String STATUS_REJECTED = "2";
    /** Nothing submitted yet. */
    private static final String STATUS_NONE = "3";

    /**
     * Raw status codes as received; read them through the corrected getters so that null or
     * unknown values never reach getStatusMsg.
     */
    private String authPersonStatus;
    private String authConpanyStatus;
    /**
     * Either bean may be absent, and the getters below hand back what was received with no
     * default.
     */
    private AuthperBean authper;
    private AuthcomBean authcom;

    /**
     * Reads in the order writeToParcel writes: the two statuses, then the person bean, then the
     * shop bean; the nested class loaders let the framework build the right bean types.
     */
    protected CreditAuth(Parcel in) {
        authPersonStatus = in.readString();
        authConpanyStatus = in.readString();
        authper = in.readParcelable(AuthperBean.class.getClassLoader());
        authcom = in.readParcelable(AuthcomBean.class.getClassLoader());
    }

    /**
     * The text shown for a corrected status code.
     */
    public static String getStatusMsg(String status) {
        // A switch on a String throws NullPointerException for null, so pass a corrected status;
        // "3" and any other code reach the default label.
        switch (status) {
            case STATUS_REVIEWING:
                return "审核中";
            case STATUS_PASSED:
                return "已认证";
            case STATUS_REJECTED:
                return "未通过";
            default:
                return "未认证";
        }
    }

    /**
     * A missing or unknown status means that nothing was submitted.
     */
    private static String correct(String status) {
        // Example: "1" passes through unchanged, while null, "" or "4" all come back as "3", so a
        // screen always has one of four codes to branch on.
        if (STATUS_REVIEWING.equals(status) || STATUS_PASSED.equals(status)
                || STATUS_REJECTED.equals(status)) {
            return status;
        }
        return STATUS_NONE;
    }

    public AuthcomBean getAuthCom() {
        return authcom;
    }

    public AuthperBean getAuthPer() {
        return authper;
    }

    /**
     * Never null: always one of the four status constants.
     */
    public String getCorrectedAuthConpanyStatus() {
        return correct(authConpanyStatus);
    }

    public String getCorrectedAuthPersonStatus() {
        return correct(authPersonStatus);
    }

    /**
     * Used by the framework to rebuild a CreditAuth from a Parcel; newArray only allocates the
     * array.
     */
    public static final Creator<CreditAuth> CREATOR = new Creator<CreditAuth>() {
        @Override
        public CreditAuth createFromParcel(Parcel in) {
            return new CreditAuth(in);
        }

        @Override
        public CreditAuth[] newArray(int size) {
            return new CreditAuth[size];
        }
    };

    /**
     * 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout; a new field must be written here and read at the same
        // place in the Parcel constructor.
        dest.writeString(authPersonStatus);
        dest.writeString(authConpanyStatus);
        dest.writeParcelable(authper, flags);
        dest.writeParcelable(authcom, flags);
    }

    /**
     * The person part: bank card holder and phone, ID number, mail and both ID card photos.
     */
    public static class AuthperBean implements Parcelable {
        private String bankcardName;
        private String bankcardPhone;
        private String certNo;
        private String email;
        private String certImg;
        private String certImgFront;

        /**
         * Six strings in the order writeToParcel writes them; a mismatch would shift values into
         * the wrong fields with no error.
         */
        protected AuthperBean(Parcel in) {
            bankcardName = in.readString();
            bankcardPhone = in.readString();
            certNo = in.readString();
            email = in.readString();
            certImg = in.readString();
            certImgFront = in.readString();
        }

        public String getBankcardName() {
            return bankcardName;
        }

        public String getBankcardPhone() {
            return bankcardPhone;
        }

        public String getCertImg() {
            return certImg;
        }

        public String getCertImgFront() {
            return certImgFront;
        }

        public String getCertNo() {
            return certNo;
        }

        public String getEmail() {
            return email;
        }

        /**
         * Lets the outer constructor's readParcelable rebuild the person bean.
         */
        public static final Creator<AuthperBean> CREATOR = new Creator<AuthperBean>() {
            @Override
            public AuthperBean createFromParcel(Parcel in) {
                return new AuthperBean(in);
            }

            @Override
            public AuthperBean[] newArray(int size) {
                return new AuthperBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bankcardName);
            dest.writeString(bankcardPhone);
            dest.writeString(certNo);
            dest.writeString(email);
            dest.writeString(certImg);
            dest.writeString(certImgFront);
        }
    }

    /**
     * The shop part: business licence photo, name and number, the legal person and a mail.
     */
    public static class AuthcomBean implements Parcelable {
        private String organizationRegImg;
        private String orderizationName;
        private String organizationRegNo;
        private String legalname;
        private String legalCertId;
        private String legalMobile;
        private String email;

        /**
         * Seven strings, read in the order of writeToParcel below; the two lists must stay in
         * step.
         */
        protected AuthcomBean(Parcel in) {
            organizationRegImg = in.readString();
            orderizationName = in.readString();
            organizationRegNo = in.readString();
            legalname = in.readString();
            legalCertId = in.readString();
            legalMobile = in.readString();
            email = in.readString();
        }

        public String getEmail() {
            return email;
        }

        public String getLegalCertId() {
            return legalCertId;
        }

        public String getLegalMobile() {
            return legalMobile;
        }

        public String getLegalname() {
            return legalname;
        }

        public String getOrderizationName() {
            return orderizationName;
        }

        public String getOrganizationRegImg() {
            return organizationRegImg;
        }

        public String getOrganizationRegNo() {
            return organizationRegNo;
        }

        /**
         * Lets the outer constructor's readParcelable rebuild the shop bean.
         */
        public static final Creator<AuthcomBean> CREATOR = new Creator<AuthcomBean>() {
            @Override
            public AuthcomBean createFromParcel(Parcel in) {
                return new AuthcomBean(in);
            }

            @Override
            public AuthcomBean[] newArray(int size) {
                return new AuthcomBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(organizationRegImg);
            dest.writeString(orderizationName);
            dest.writeString(organizationRegNo);
            dest.writeString(legalname);
            dest.writeString(legalCertId);
            dest.writeString(legalMobile);
            dest.writeString(email);
        }
    }
}
