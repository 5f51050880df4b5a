/*
 * Gathers share parameters through a fluent ShareBuilder and passes the builder to
 * WechatShareHelper when share() is called. The builder is bound to the fragment's context. Its
 * share() method dispatches only when that context is an Activity that is neither finishing nor
 * destroyed, and otherwise it does nothing. Platform codes 1, 2 and 3 all go to the same helper,
 * and any other code is ignored.
 */
package com.gardevex.platform;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.gardevex.platform.share.WechatShareHelper;

import java.io.Serializable;

/**
 * Title: ShareKeeper
 * <p>
 * Description: dispatches shares built with {@link ShareBuilder}
 */
public class ShareKeeper implements LifecycleObserver {

    /**
     * The nested holder class is loaded on the first call, so one shared ShareKeeper is created
     * lazily without locking.
     */
    public static ShareKeeper getInstance() {
        return ShareKeeperHolder.instance;
    }

    /**
     * Receives the destroy event of every fragment that attach registered, and currently does
     * nothing with it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    /**
     * observe the fragment's lifecycle and create a builder
     * @param owner Fragment
     * @return Builder
     */
    public ShareBuilder attach(Fragment owner) {
        // startSubscribe
        owner.getLifecycle().addObserver(this);

        // A fragment that is not attached gives a null context here; that builder's share() then
        // does nothing, because null is never an instance of Activity.
        return new ShareBuilder(owner.getContext());
    }

    private void dispatchShare(ShareBuilder builder) {
        // Platform 1, which is the builder's default, and platforms 2 and 3 all reach
        // WechatShareHelper; any other platform value is dropped silently.
        switch (builder.platform) {
            case 1:
            case 2:
            case 3:
                WechatShareHelper.share(builder);
                break;
            default:
                break;
        }
    }

    /**
     * This is an inner class, so each builder keeps a reference to its ShareKeeper and can call
     * its private dispatchShare. Every setter returns this so that calls can be chained.
     */
    public final class ShareBuilder implements Serializable {
        private Context context;

        private int platform;
        private int shareType;
        private String text;

        // web page
        private String title;
        private String description;
        private String webUrl;
        private String imageUrl;
        private String imagePath;
        private Bitmap imageData;

        // video
        private String videoUrl;

        // mini program
        private String path;
        private String userName;
        private int miniprogramType;

        public ShareBuilder(Context context) {
            // Defaults are platform 1 and share type 100, so a builder that is shared without
            // setPlatform still reaches the helper.
            this.platform = 1;
            this.shareType = 100;

            this.context = context;
        }

        public String getDescription() {
            return description;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getMiniprogramType() {
            return miniprogramType;
        }

        public String getPath() {
            return path;
        }

        public int getPlatform() {
            return platform;
        }

        public int getShareType() {
            return shareType;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public String getUserName() {
            return userName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public ShareBuilder setDescription(String description) {
            this.description = description;

            return this;
        }

        public ShareBuilder setImageData(Bitmap imageData) {
            this.imageData = imageData;

            return this;
        }

        public ShareBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;

            return this;
        }

        public ShareBuilder setMiniprogramType(int miniprogramType) {
            this.miniprogramType = miniprogramType;

            return this;
        }

        public ShareBuilder setPath(String path) {
            this.path = path;

            return this;
        }

        public ShareBuilder setPlatform(int platform) {
            this.platform = platform;

            return this;
        }

        @Override
        public String toString() {
            // Includes every field, including the context and bitmap, whose own toString output
            // appears in the text.
            return "Builder{" +
                    "context=" + context +
                    ", platform=" + platform +
                    ", shareType=" + shareType +
                    ", text='" + text + '\'' +
                    ", title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", webUrl='" + webUrl + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", imagePath='" + imagePath + '\'' +
                    ", imageData=" + imageData +
                    ", videoUrl='" + videoUrl + '\'' +
                    ", path='" + path + '\'' +
                    ", userName='" + userName + '\'' +
                    ", miniprogramType=" + miniprogramType +
                    '}';
        }

        public ShareBuilder setShareType(int shareType) {
            this.shareType = shareType;

            return this;
        }

        public ShareBuilder setText(String text) {
            this.text = text;

            return this;
        }

        public ShareBuilder setTitle(String title) {
            this.title = title;

            return this;
        }

        public ShareBuilder setUserName(String userName) {
            this.userName = userName;

            return this;
        }

        public ShareBuilder setWebUrl(String webUrl) {
            this.webUrl = webUrl;

            return this;
        }

        public void share() {
            // Other context types are skipped, as are finishing or destroyed activities, so a
            // share started after the screen closes never reaches the helper.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;

                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dispatchShare(this);
                }
            }
        }
    }

    private static class ShareKeeperHolder {
        private static final ShareKeeper instance = new ShareKeeper();
    }
}
