/*
 * Leaf of the help tree: one question with an id, name and content, filled by Gson. It reports a
 * fixed item type so a multi-type adapter can render it beneath a HelpSubCategory. It is also
 * Parcelable, so it can be written to and rebuilt from a Parcel.
 */
package com.brarino.ren.data.bean.global.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

/**
 * 问题
 */
public class HelpQuestion implements MultiItemEntity, Parcelable {
    /**
     * Item type 32 differs from HelpSubCategory's 16, which lets the adapter tell question rows
     * apart from expandable headers.
     */
    public static final int ITEM_TYPE = 32;
    @SerializedName("he_id")
    private String questionId;
    @SerializedName("he_name")
    private String questionName;
    @SerializedName("he_content")
    private String questionContent;

    /**
     * Reads the three strings in the same order that writeToParcel writes them. Changing one order
     * without the other would swap fields between id, name and content.
     */
    protected HelpQuestion(Parcel in) {
        questionId = in.readString();
        questionName = in.readString();
        questionContent = in.readString();
    }

    /**
     * Parcelable factory; each instance is rebuilt through the protected Parcel constructor.
     */
    public static final Creator<HelpQuestion> CREATOR = new Creator<HelpQuestion>() {
        @Override
        public HelpQuestion createFromParcel(Parcel in) {
            return new HelpQuestion(in);
        }

        @Override
        public HelpQuestion[] newArray(int size) {
            return new HelpQuestion[size];
        }
    };

    public String getQuestionContent() {
        return questionContent;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }

    @Override
    public String toString() {
        return "HelpQuestion{" +
                "questionId='" + questionId + '\'' +
                ", questionName='" + questionName + '\'' +
                ", questionContent='" + questionContent + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionId);
        dest.writeString(questionName);
        dest.writeString(questionContent);
    }
}
