/*
 * Downloads an update package through the system DownloadManager and reports progress and
 * completion to a bound client. Binding with a TASK_URL extra starts the download and registers a
 * content observer on the downloads provider and a receiver for completion broadcasts. Each
 * observer change schedules a repeating poll that reads byte counts and posts them to
 * progressHandler, which turns them into a fraction for the listener. On the completion broadcast
 * for the stored id, polling stops and an ACTION_VIEW intent for the package goes to the listener.
 * onDestroy stops polling and unregisters both hooks.
 */
package com.brarino.ren.service;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.aldetor.common.util.Logger;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AppUpdateService extends Service {
  /**
   * Runs on the thread that created the service and accepts only messages with what set to 1 and a
   * known total: 512000 of 1024000 bytes reports 0.5. The arg2 > 0 check skips the -1 placeholders
   * from a failed query and avoids dividing by zero.
   */
  @SuppressLint("HandlerLeak")
  public Handler progressHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (listener == null) {
        return;
      }
      if (1 == msg.what && msg.arg1 >= 0 && msg.arg2 > 0) {
        float progress = ((float) msg.arg1 / msg.arg2);
        listener.onProgress(progress);
      }
    }
  };

  /**
   * Runs on the scheduler thread, so it forwards downloaded bytes, total and status as arg1, arg2
   * and obj of a message instead of calling the listener directly.
   */
  private Runnable progressPoller = new Runnable() {
    @Override
    public void run() {
      int[] info = queryProgress(downloadId);
      Message msg = progressHandler.obtainMessage(1, info[0], info[1], info[2]);
      progressHandler.sendMessage(msg);
    }
  };

  /**
   * Returns {downloaded, total, status}. When no row matches, the -1 entries stay and the handler
   * ignores the message; try-with-resources closes the cursor.
   */
  private int[] queryProgress(long downloadId) {
    int[] bytesAndStatus = new int[]{-1, -1, 0};
    DownloadManager.Query query = new DownloadManager.Query()
      .setFilterById(downloadId);
    try (Cursor cur = downloadManager.query(query)) {
      if (cur != null && cur.moveToFirst()) {
        bytesAndStatus[0] = cur.getInt(cur.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        bytesAndStatus[1] = cur.getInt(cur.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        bytesAndStatus[2] = cur.getInt(cur.getColumnIndex(DownloadManager.COLUMN_STATUS));
      }
    }
    return bytesAndStatus;
  }

  private void onDownloadComplete(Intent intent) {
    long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
    // Ignores broadcasts for any other download id.
    if (this.downloadId != downloadId || this.downloadId == -1 || downloadManager == null) {
      return;
    }
    Uri downloadedFile = downloadManager.getUriForDownloadedFile(this.downloadId);
    // Polling stops before the null check, so it ends even when no file Uri is available.
    stopPolling();
    if (downloadedFile == null) {
      return;
    }
    Intent data = new Intent(Intent.ACTION_VIEW);
    data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // From Android N the content Uri from DownloadManager is used with read and write grants.
    // Exactly on M the file path from a successful-download query is used, and the intent is left
    // without data if the file does not exist. Older versions use the downloaded Uri as is.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      data.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      data.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      data.setDataAndType(downloadedFile, "application/vnd.android.package-archive");
      listener.onComplete(data);
    } else if (Build.VERSION_CODES.M == Build.VERSION.SDK_INT) {
      File file = getDownloadedFile(downloadId);
      if (file.exists()) {
        data.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
      }
      listener.onComplete(data);
    } else {
      data.setDataAndType(downloadedFile, "application/vnd.android.package-archive");
      if (listener != null) {
        listener.onComplete(data);
      }
    }

  }

  private void startDownload(String uri) {
    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
    // The observer must exist before registration: its constructor creates the scheduler, and
    // setObserverRegistered does nothing while it is null.
    observer = new DownloadObserver();
    setObserverRegistered(true);
    setReceiverRegistered(true);
    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri));
    // Mobile or Wi-Fi but not roaming, with a visible notification; the file lands in the app's
    // external files directory.
    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
    request.setTitle("示例应用");
    request.setDescription("正在下载");
    request.setAllowedOverRoaming(false);
    request.setVisibleInDownloadsUi(true);
    request.setDestinationInExternalFilesDir(getApplicationContext(), "demoapp", "demoapp_update.apk");
    // Stored so the completion broadcast and the progress queries can match this download.
    downloadId = downloadManager.enqueue(request);
  }

  private LocalBinder binder;
  private UpdateListener listener;
  private ScheduledExecutorService scheduler;
  private DownloadManager downloadManager;
  private BroadcastReceiver receiver;
  private long downloadId;
  private DownloadObserver observer;

  @Override
  public IBinder onBind(Intent intent) {
    // Every bind starts a new download from the TASK_URL extra; the binder returned was created in
    // onCreate.
    String uri = intent.getStringExtra("TASK_URL");
    startDownload(uri);
    return binder;
  }

  /**
   * True creates and registers a new receiver for completion and notification clicks; false
   * unregisters the current one, if any.
   */
  private void setReceiverRegistered(boolean state) {
    if (state) {
      IntentFilter filter = new IntentFilter();
      filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
      filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
      receiver = new DownloadReceiver();
      registerReceiver(receiver, filter);
    } else if (receiver != null) {
      unregisterReceiver(receiver);
      receiver = null;
    }
  }

  private void setObserverRegistered(boolean state) {
    if (observer == null) {
      return;
    }
    if (state) {
      // Watches the app's own downloads entry without descendants, so download changes trigger
      // onChange.
      getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"),
        false, observer);
    } else {
      getContentResolver().unregisterContentObserver(observer);
    }
  }

  /**
   * After the scheduler shuts down, later onChange calls return early, and clearing the handler
   * drops progress messages not yet delivered.
   */
  private void stopPolling() {
    if (scheduler != null && !scheduler.isShutdown()) {
      scheduler.shutdown();
    }
    if (progressHandler != null) {
      progressHandler.removeCallbacksAndMessages(null);
    }
  }


  @Override
  public void onCreate() {
    super.onCreate();
    binder = new LocalBinder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    stopPolling();
    setReceiverRegistered(false);
    setObserverRegistered(false);
  }

  /**
   * Finds the local file only for a successful download. Returns null if no row matches or the
   * local Uri is empty.
   */
  public File getDownloadedFile(long downloadId) {
    DownloadManager.Query query = new DownloadManager.Query();
    query.setFilterById(downloadId);
    query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
    File file = null;
    Cursor cur = downloadManager.query(query);
    if (null != cur && cur.moveToFirst()) {
      String uriStr = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
      if (!TextUtils.isEmpty(uriStr)) {
        file = new File(Uri.parse(uriStr).getPath());
      }
    }
    if (null != cur) {
      cur.close();
    }
    return file;
  }

  public void setListener(UpdateListener listener) {
    this.listener = listener;
  }


  public interface UpdateListener {
    void onProgress(float progress);

    void onComplete(Intent installIntent);
  }

  /**
   * Lets clients in the same process reach the service directly, for example to call setListener.
   */
  public class LocalBinder extends Binder {
    public AppUpdateService getService() {
      return AppUpdateService.this;
    }
  }

  private class DownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction() == null) {
        return;
      }
      String action = intent.getAction();
      // Completion goes to onDownloadComplete; notification clicks are only logged.
      if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
        onDownloadComplete(intent);
      } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {
        Logger.error("点击了任务");
      }
    }
  }


  private class DownloadObserver extends ContentObserver {
    DownloadObserver() {
      // Passing progressHandler makes change notifications run on its thread; the single-thread
      // scheduler used for polling is created here too.
      super(progressHandler);
      scheduler = Executors.newSingleThreadScheduledExecutor();
    }

    @Override
    public void onChange(boolean selfChange) {
      if (scheduler.isShutdown()) {
        return;
      }
      // Each change schedules another poll every 300 ms starting at once, on top of any already
      // running, until stopPolling shuts the scheduler down.
      scheduler.scheduleAtFixedRate(progressPoller, 0, 300, TimeUnit.MILLISECONDS);
    }
  }
}
