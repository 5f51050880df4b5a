/*
 * Builds WeChat share requests from a ShareKeeper.ShareBuilder and sends them through the WeChat
 * open SDK. share creates the API and registers it using the config's access token as the app id.
 * It returns early when WeChat is not installed and otherwise runs shareWithApi on the shared
 * executor. shareWithApi switches on the share type code to build a text, image, webpage, video,
 * mini program or launch request, taking the image from the path, then the bitmap, then the URL.
 * Thumbnails go through compressToLimit, which keeps shrinking a bitmap until its encoded bytes
 * fit a size cap.
 */
package com.gardevex.platform.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.gardevex.platform.LoggerProvider;
import com.gardevex.platform.PlatformHolder;
import com.gardevex.platform.ShareKeeper;
import com.gardevex.platform.token.TokenProvider;
import com.gardevex.platform.util.ExecutorHolder;
import com.gardevex.platform.util.FileUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

public class WechatShareHelper {

    /**
     * Encodes at quality 100. While the result is over the cap, it rescales by the size ratio and
     * encodes again. Encoded size does not track pixel count exactly, so more than one pass can be
     * needed.
     */
    private static byte[] compressToLimit(Context context, Bitmap bitmap, final Bitmap.CompressFormat format,
                                          boolean isThumb) throws Throwable {
        if (bitmap == null) throw new RuntimeException("checkArgs fail, thumbData is null");
        if (bitmap.isRecycled()) throw new RuntimeException("checkArgs fail, thumbData is recycled");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG ignores the quality value, so for PNG the size can only come down through scaling.
        bitmap.compress(format, 100, baos);
        baos.flush();
        baos.close();
        byte[] bytes = baos.toByteArray();
        // All callers in this class pass false, so thumbnails are held to 32768 bytes; true would
        // allow 131072.
        int maxSize = isThumb ? 131072 : 32768;
        // Scale the bitmap down step by step until the encoded size fits the limit
        while (bytes.length > maxSize) {
            // For example, 100000 bytes against a 32768 cap gives q ≈ 3.05, so a 1000x800 bitmap
            // is scaled by sqrt(3.05) ≈ 1.75 to about 571x457.
            double q = (double) bytes.length / maxSize;
            // Each pass replaces bitmap with a new scaled copy; the caller's bitmap is not
            // recycled here.
            bitmap = scaleBitmap(bitmap, q);
            baos = new ByteArrayOutputStream();
            bitmap.compress(format, 100, baos);
            baos.flush();
            baos.close();
            bytes = baos.toByteArray();
        }
        return bytes;
    }

    /**
     * Divides each side by sqrt(q), so the pixel count drops by about q; for example, q = 4 turns
     * 800x600 into 400x300. The int casts round down, and a side that reaches 0 makes
     * createScaledBitmap throw IllegalArgumentException.
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, double q) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        double scale = Math.sqrt(q);
        int scaledWidth = (int) (width / scale);
        int scaledHeight = (int) (height / scale);
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
    }

    /**
     * @param context
     * @param thumbData
     * @return
     * @throws RuntimeException thumbData 为 null
     * @throws RuntimeException thumbData 回收了
     */
    private static byte[] thumbFromBitmap(Context context, Bitmap thumbData, boolean checkLength) throws Throwable {
        if (thumbData == null) throw new RuntimeException("checkArgs fail, thumbData is null");
        if (thumbData.isRecycled()) throw new RuntimeException("checkArgs fail, thumbData is recycled");
        // Always encodes as PNG, whatever the source image was, and forwards checkLength as
        // isThumb to choose the cap.
        return compressToLimit(context, thumbData, Bitmap.CompressFormat.PNG, checkLength);

    }

    /**
     * @param context
     * @param imagePath
     * @return
     * @throws Throwable
     * @throws FileNotFoundException
     */
    private static byte[] thumbFromPath(Context context, String imagePath, boolean checkLength) throws Throwable {
        // A missing file fails with FileNotFoundException before any decoding, and a null path
        // throws NullPointerException from the File constructor. Unlike thumbFromBitmap, the
        // encode format comes from FileUtils.getCompressFormat for this path rather than being
        // fixed to PNG.
        if (!new File(imagePath).exists()) throw new FileNotFoundException();
        Bitmap.CompressFormat format = FileUtils.getCompressFormat(imagePath);
        return compressToLimit(context, FileUtils.decodeBitmap(imagePath), format, checkLength);
    }

    /**
     * Returns a content URI string for an existing file, built through the app's FileProvider
     * under the authority package name plus ".fileProvider". It returns null when the file is null
     * or missing, or when the package name cannot be read.
     */
    public static String getFileUri(File imageFile) {
        if (imageFile == null || !imageFile.exists()) {
            return null;
        }

        String pkgName = null;
        try {
            pkgName = PlatformHolder.getContext().getPackageName();
        } catch (Throwable err) {
            LoggerProvider.getLogger().debug("get packageName is catch: " + err);
        }
        if (pkgName != null) {
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for that provider.
            Uri contentUri = FileProvider.getUriForFile(PlatformHolder.getContext(), pkgName + ".fileProvider", imageFile);
            // FileProvider URIs can only be read by apps that are granted permission, so without
            // this grant WeChat could not open the shared file.
            PlatformHolder.getContext().grantUriPermission("com.tencent.mm", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return contentUri.toString();
        } else {
            return null;
        }
    }

    public static void share(final ShareKeeper.ShareBuilder builder) {
        final TokenProvider tokenProvider = PlatformHolder.getConfig();
        // The same access token is used as the WeChat app id here and in registerApp.
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(PlatformHolder.getContext(), tokenProvider.getAccessToken());
        boolean installed = iwxapi.isWXAppInstalled();
        // When WeChat is not installed, the call returns with no log and no callback.
        if (!installed) {
            return;
        }
        iwxapi.registerApp(tokenProvider.getAccessToken());
        // Building the request runs on the shared executor, so decoding and compressing bitmaps
        // stays off the calling thread.
        ExecutorHolder.getExecutor().execute(() -> {
            try {
                WechatShareHelper.shareWithApi(builder, iwxapi);
            } catch (Throwable e) {
                e.printStackTrace();
                Log.e("WechatHelper", "分享失败," + e.getMessage());
            } finally {
                Log.e("WechatHelper", "分享成功!");
            }
        });
    }

    /**
     * Any exception from a thumbnail or file step propagates to the caller; share catches it and
     * logs it.
     */
    public static void shareWithApi(final ShareKeeper.ShareBuilder builder, IWXAPI iwxapi) throws Throwable {
        Log.e("WechatHelper", "share builder: " + builder);
        WXMediaMessage msg = null;
        String imageUrl = null;
        String imagePath = builder.getImagePath();
        imageUrl = builder.getImageUrl();
        Bitmap bitmap = builder.getImageData();
        WXTextObject textObj;
        WXImageObject imageObj;
        WXWebpageObject webpageObj;
        WXVideoObject videoObj;
        WXMiniProgramObject miniProgramObj;
        // Type codes: 100 webpage, 101 text, 102 image, 103 video, 104 mini program share, 105
        // launch mini program. Any other code sends nothing.
        switch (builder.getShareType()) {

            case 101: // text
                textObj = new WXTextObject();
                textObj.text = builder.getText();
                msg = new WXMediaMessage();
                msg.mediaObject = textObj;
                msg.description = builder.getTitle();
                SendMessageToWX.Req textReq = new SendMessageToWX.Req();
                // The transaction id is the send time in milliseconds; the other cases add a type
                // prefix such as "img" or "video".
                textReq.transaction = String.valueOf(System.currentTimeMillis());
                textReq.message = msg;
                // Platform 1 sends to a chat session; any other value posts to the timeline
                // (Moments). The image, webpage and video cases make the same choice.
                if (builder.getPlatform() == 1) {
                    textReq.scene = SendMessageToWX.Req.WXSceneSession;
                } else {
                    textReq.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                iwxapi.sendReq(textReq);
                break;
            case 102: // image
                imageObj = new WXImageObject();
                msg = new WXMediaMessage();

                // The image is taken from the first source that is set: the file path, then a live
                // bitmap, then a URL resolved to a local file.
                if (imagePath != null && imagePath.length() > 0) {
                    // From Android 7 (N), a raw file path cannot be handed to another app, so the
                    // file is turned into a granted content URI. Older versions pass the path as
                    // it is.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        File file = new File(imagePath);
                        BitmapFactory.decodeFile(file.getAbsolutePath());
                        // If the file is missing or the package name cannot be read, getFileUri
                        // returns null and that null is set as the path.
                        String url = getFileUri(file);
                        imageObj.setImagePath(url);
                    } else {
                        imageObj.setImagePath(imagePath);
                    }

                    msg.mediaObject = imageObj;

                } else if (bitmap != null && !bitmap.isRecycled()) {
                    imageObj = new WXImageObject(bitmap);
                    msg.mediaObject = imageObj;
                } else if (imageUrl != null && imageUrl.length() > 0) {
                    // resolvePath maps the URL to a local file. A .nomedia file placed in that
                    // file's folder keeps Android's media scanner from listing the shared images
                    // in galleries. Any failure while creating it is logged and the share goes on.
                    String localUrl = FileUtils.resolvePath(PlatformHolder.getContext(), imageUrl);
                    try {
                        if (!TextUtils.isEmpty(localUrl)) {
                            File file = new File(localUrl);
                            File parentFile = file.getParentFile();
                            if (parentFile != null && parentFile.isDirectory()) {
                                String absolutePath = parentFile.getAbsolutePath();
                                File target = new File(absolutePath, ".nomedia");
                                if (!target.exists() || !target.isFile()) {
                                    target.createNewFile();
                                }
                            }
                        }
                    } catch (Throwable error) {
                        LoggerProvider.getLogger().debug("when share image wechat that create nomedia catch " + error);
                    }
                    // A null localUrl makes the File constructor throw NullPointerException, which
                    // propagates out of shareWithApi. An empty or missing file gives a null URI
                    // from getFileUri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        File file = new File(localUrl);
                        String url = getFileUri(file);
                        imageObj.setImagePath(url);
                    } else {
                        imageObj.setImagePath(localUrl);
                    }
                    msg.mediaObject = imageObj;
                } else {
                    // With no image source at all, an empty path is sent.
                    imageObj.setImagePath("");
                    msg.mediaObject = imageObj;
                }
                SendMessageToWX.Req imageReq = new SendMessageToWX.Req();
                imageReq.transaction = "img" + System.currentTimeMillis();
                imageReq.message = msg;
                if (builder.getPlatform() == 1) {
                    imageReq.scene = SendMessageToWX.Req.WXSceneSession;
                } else {
                    imageReq.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                iwxapi.sendReq(imageReq);
                break;
            case 100: // webpage
                webpageObj = new WXWebpageObject();
                webpageObj.webpageUrl = builder.getWebUrl();
                msg = new WXMediaMessage(webpageObj);
                // If no image source is set, the request goes out with thumbData left unset.
                if (imagePath != null && imagePath.length() > 0) {
                    msg.thumbData = thumbFromPath(PlatformHolder.getContext(), imagePath, false);
                } else if (bitmap != null && !bitmap.isRecycled()) {
                    msg.thumbData = thumbFromBitmap(PlatformHolder.getContext(), bitmap, false);
                } else if (imageUrl != null && imageUrl.length() > 0) {
                    String localUrl = FileUtils.resolvePath(PlatformHolder.getContext(), imageUrl);
                    // The resolved path is decoded here and not turned into a content URI, because
                    // the thumbnail bytes travel inside the message.
                    msg.thumbData = thumbFromPath(PlatformHolder.getContext(), localUrl, false);
                }
                msg.title = builder.getTitle();
                msg.description = builder.getDescription();
                SendMessageToWX.Req webpageReq = new SendMessageToWX.Req();
                webpageReq.transaction = "webpage" + System.currentTimeMillis();
                webpageReq.message = msg;
                if (builder.getPlatform() == 1) {
                    webpageReq.scene = SendMessageToWX.Req.WXSceneSession;
                } else {
                    webpageReq.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                iwxapi.sendReq(webpageReq);
                break;
            case 103: // video
                videoObj = new WXVideoObject();
                videoObj.videoUrl = builder.getVideoUrl();
                msg = new WXMediaMessage(videoObj);
                // The video and mini program cases decode the file themselves and always encode
                // the thumbnail as PNG. decodeFile returns null for a missing or unreadable file,
                // and thumbFromBitmap turns that null into a RuntimeException.
                if (imagePath != null && imagePath.length() > 0) {
                    Bitmap bmp = BitmapFactory.decodeFile(imagePath);
                    msg.thumbData = thumbFromBitmap(PlatformHolder.getContext(), bmp, false);
                } else if (bitmap != null && !bitmap.isRecycled()) {
                    msg.thumbData = thumbFromBitmap(PlatformHolder.getContext(), bitmap, false);
                } else if (imageUrl != null && imageUrl.length() > 0) {
                    String localUrl = FileUtils.resolvePath(PlatformHolder.getContext(), imageUrl);
                    Bitmap bmp = BitmapFactory.decodeFile(localUrl);
                    msg.thumbData = thumbFromBitmap(PlatformHolder.getContext(), bmp, false);
                }
                msg.title = builder.getTitle();
                msg.description = builder.getDescription();
                SendMessageToWX.Req videoReq = new SendMessageToWX.Req();
                videoReq.transaction = "video" + System.currentTimeMillis();
                videoReq.message = msg;
                if (builder.getPlatform() == 1) {
                    videoReq.scene = SendMessageToWX.Req.WXSceneSession;
                } else {
                    videoReq.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                iwxapi.sendReq(videoReq);
                break;

            case 104: // mini program
                miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = builder.getWebUrl();
                miniProgramObj.miniprogramType = builder.getMiniprogramType();
                miniProgramObj.userName = builder.getUserName();
                miniProgramObj.path = builder.getPath();
                miniProgramObj.withShareTicket = false;
                msg = new WXMediaMessage(miniProgramObj);
                if (imagePath != null && imagePath.length() > 0) {
                    Bitmap bmp = BitmapFactory.decodeFile(imagePath);
                    msg.thumbData = thumbFromBitmap(PlatformHolder.getContext(), bmp, false);
                } else if (bitmap != null && !bitmap.isRecycled()) {
                    msg.thumbData = thumbFromBitmap(PlatformHolder.getContext(), bitmap, false);
                } else if (imageUrl != null && imageUrl.length() > 0) {
                    String localUrl = FileUtils.resolvePath(PlatformHolder.getContext(), imageUrl);
                    Bitmap bmp = BitmapFactory.decodeFile(localUrl);
                    msg.thumbData = thumbFromBitmap(PlatformHolder.getContext(), bmp, false);
                }
                msg.title = builder.getTitle();
                msg.description = builder.getDescription();
                SendMessageToWX.Req miniProgramReq = new SendMessageToWX.Req();
                miniProgramReq.transaction = "miniProgram" + System.currentTimeMillis();
                miniProgramReq.message = msg;
                miniProgramReq.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
                iwxapi.sendReq(miniProgramReq);
                break;
            case 105: // launch mini program

                // Launching opens the mini program inside WeChat instead of posting a message, so
                // this request has no WXMediaMessage, thumbnail or scene.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = builder.getUserName();
                req.path = builder.getPath();
                req.miniprogramType = builder.getMiniprogramType();
                req.transaction = "miniProgram" + System.currentTimeMillis();
                iwxapi.sendReq(req);
                break;
        }
    }

}
