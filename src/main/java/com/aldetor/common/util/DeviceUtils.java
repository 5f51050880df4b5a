/*
 * Derives a device identifier and offers clipboard and process-list helpers. getDeviceId computes
 * the identifier once and caches it in a static field. On API levels above P it always hashes
 * build properties and the serial number. Otherwise it first tries the telephony device ID and
 * falls back to that same hash when permission, the service or the ID is missing.
 */
package com.aldetor.common.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.aldetor.common.AppContext;

import java.util.List;
import java.util.UUID;

/**
 * 设备相关的的工具类
 */
public class DeviceUtils {

    /**
     * Filled on the first call to getDeviceId and returned unchanged after that.
     */
    private  static String cachedDeviceId;

    @SuppressLint("HardwareIds")
    private  static String buildFallbackDeviceId(Context context) {
        // This placeholder stays in use when the serial cannot be read, either because the
        // permission is missing on O and later or because an exception was swallowed.
        String  serial = "serial";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED ) {
                    serial = Build.getSerial();
                }
            } else {
                serial = Build.SERIAL;
            }
        } catch (Exception e) {
        }
        // Each of the 13 build properties adds one digit, its length modulo 10, after "35", giving
        // a 15-character string.
        String m_szDevIDShort = "35" +
                (Build.BOARD.length() % 10)
                + (Build.BRAND.length() % 10)
                + (Build.CPU_ABI.length() % 10)
                + (Build.DEVICE.length() % 10)
                + (Build.DISPLAY.length() % 10)
                + (Build.HOST.length() % 10)
                + (Build.ID.length() % 10)
                + (Build.MANUFACTURER.length() % 10)
                + (Build.MODEL.length() % 10)
                + (Build.PRODUCT.length() % 10)
                + (Build.TAGS.length() % 10)
                + (Build.TYPE.length() % 10)
                + (Build.USER.length() % 10);
        // The two halves of the UUID come from the hash codes of the digit string and of the
        // serial.
        UUID deviceUuid = new UUID(m_szDevIDShort.hashCode(), serial.hashCode());
        return  HashUtils.hash(deviceUuid.toString());
    }

    //Android小于29的获取唯一设备ID方式
    @SuppressLint("HardwareIds")
    private  static String getTelephonyDeviceId(Context context) {
        TelephonyManager telManager;
        // Each path that cannot produce a non-empty telephony ID falls back to the generated ID.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if(telManager!=null){
                String deviceId = telManager.getDeviceId();
                if(StringUtils.isNotEmpty(deviceId)){
                   return deviceId;
                }else {
                    return buildFallbackDeviceId(context);
                }
            }
            else {
                return buildFallbackDeviceId(context);
            }
        }
        else {
            return buildFallbackDeviceId(context);
        }
    }

    /**
     * 获取设备ID，使用DeviceID或由BOARD等设备信息生成的ID。
     */
    public  static String getDeviceId() {
        // The check is repeated inside the lock so that only one thread computes and stores the
        // ID.
        if(cachedDeviceId == null) {
            synchronized (DeviceUtils.class) {
                if(cachedDeviceId == null) {
                    // Above P, which is API 29 and later, only the generated ID is used.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        cachedDeviceId = buildFallbackDeviceId(AppContext.getContext());
                    } else {
                        cachedDeviceId = getTelephonyDeviceId(AppContext.getContext());
                    }
                }
            }
        }
        // 返回缓存的设备ID
        return cachedDeviceId;
    }

    /**
     * 判断进程是否在运行
     *
     * @param context    上下文
     * @param pkgName   进程名
     * @return           进程是否运行
     */
    public static boolean isProcessRunning(Context context, String pkgName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Matches process names exactly, so a package's secondary processes, such as
                // "pkg:remote", do not match.
                if (pkgName.equals(process.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void copyToClipboard(Context context, CharSequence text) {
        // A null context or empty text leaves the clipboard unchanged.
        if (context == null || StringUtils.isEmpty(text)) {
            return;
        }

        ClipboardManager clipMan = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));

        if (clipMan == null) {
            return;
        }

        // The clip's label is "text" and its content is plain text.
        ClipData clip = ClipData.newPlainText("text", text);

        clipMan.setPrimaryClip(clip);
    }
}
