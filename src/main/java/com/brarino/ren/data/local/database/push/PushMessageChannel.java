/*
 * Carries one push message channel row, with the session type, a name, title, content, time,
 * unread count and content type. The same fields are read and written by the DAO's column binding,
 * copied from an incoming push message by fromPushMessage, and flattened to a Parcel in a fixed
 * order so the row can pass between Android components.
 */
package com.brarino.ren.data.local.database.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarino.ren.data.bean.BasePushMessage;

public class PushMessageChannel implements Parcelable {

    protected long sessionType;
    protected String sessionName;
    protected String messageTitle;
    protected String messageContent;
    protected long messageTime;
    protected long messageUnread;
    protected int contentType;

    public PushMessageChannel() {
    }


    /**
     * Copies getTitle into sessionName and getMessage into messageTitle; messageContent stays null
     * and contentType stays 0, since the push message supplies neither.
     */
    public static PushMessageChannel fromPushMessage(BasePushMessage message) {
        PushMessageChannel channel = new PushMessageChannel();
        channel.setSessionType(message.getSessionType());
        channel.setSessionName(message.getTitle());
        channel.setMessageTitle(message.getMessage());
        channel.setMessageTime(message.getCreateTime());
        // The badge count becomes the unread count, which is what hasUnread tests.
        channel.setMessageUnread(message.getBadge());
        return channel;
    }


    public int getContentType() {
        return contentType;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public long getMessageUnread() {
        return messageUnread;
    }

    public String getSessionName() {
        return sessionName;
    }

    public long getSessionType() {
        return sessionType;
    }

    /**
     * Only a strictly positive count counts as unread; for example 3 gives true, while 0 or any
     * negative value gives false.
     */
    public boolean hasUnread() {
        return messageUnread > 0;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageUnread(long messageUnread) {
        this.messageUnread = messageUnread;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setSessionType(long sessionType) {
        this.sessionType = sessionType;
    }

    @Override
    public String toString() {
        return "PushMessageChannel{" +
                "sessionType=" + sessionType +
                ", sessionName='" + sessionName + '\'' +
                ", messageTitle='" + messageTitle + '\'' +
                ", messageContent='" + messageContent + '\'' +
                ", messageTime=" + messageTime +
                ", messageUnread=" + messageUnread +
                ", contentType=" + contentType +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format; the Parcel constructor reads the same seven values in
     * the same order, and changing one without the other scrambles the fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.sessionType);
        dest.writeString(this.sessionName);
        dest.writeString(this.messageTitle);
        dest.writeString(this.messageContent);
        dest.writeLong(this.messageTime);
        dest.writeLong(this.messageUnread);
        dest.writeInt(this.contentType);
    }

    /**
     * Reached only through CREATOR and expects exactly the sequence written by writeToParcel:
     * long, three strings, two longs, then an int.
     */
    private PushMessageChannel(Parcel in) {
        this.sessionType = in.readLong();
        this.sessionName = in.readString();
        this.messageTitle = in.readString();
        this.messageContent = in.readString();
        this.messageTime = in.readLong();
        this.messageUnread = in.readLong();
        this.contentType = in.readInt();
    }

    /**
     * Android uses this to rebuild instances and typed arrays when unparcelling.
     */
    public static final Parcelable.Creator<PushMessageChannel> CREATOR = new Parcelable.Creator<PushMessageChannel>() {
        @Override
        public PushMessageChannel createFromParcel(Parcel source) {
            return new PushMessageChannel(source);
        }

        @Override
        public PushMessageChannel[] newArray(int size) {
            return new PushMessageChannel[size];
        }
    };
}
