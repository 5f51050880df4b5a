package com.brarino.ren.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.m.o.a0.j_2;
import com.bumptech.glide.m.p.g_2;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.DataCacheKey;

import java.io.File;
import java.io.IOException;

public class ImageLoadUtils {

  /**
   * 获取Glide磁盘缓存中的文件
   */
  public static File getCachedFile(Context mContext, String url) {
    // The key must use the same URL and signature that Glide used when caching, or the lookup
    // misses.
    com.bumptech.glide.r.b transform = com.bumptech.glide.r.b.b();

    DataCacheKey key = new DataCacheKey(new g_2(url), transform);

    j_2 safeKeyGenerator = new j_2();
    // The safe key is the name Glide stores the cached entry under.
    String id = safeKeyGenerator.b(key);

    com.bumptech.glide.l.a diskLruCache = null;
    try {
      // Version 1 and one value per entry describe how entries in this directory are laid out. The
      // size limit is 100,000,000 bytes.
      diskLruCache = com.bumptech.glide.l.a
          .Y(new File(mContext.getCacheDir(), "image_manager_disk_cache"), 1,
              1, 100 * 1000 * 1000);
    } catch (IOException e) {
      e.printStackTrace();
    }
    com.bumptech.glide.l.a.e_2 result = null;
    // IO failures are only logged, so callers get null both for an uncached URL and for a cache
    // that would not open.
    try {
      result = (diskLruCache != null) ? diskLruCache.W(id) : null;
    } catch (IOException e) {
      e.printStackTrace();
    }
    // If we do not have a DiskLruCache available, return null.
    if (result != null) {
      // Index 0 is the only value, since the cache was opened with one value per entry.
      return result.a(0);
    }
    return null;
  }

  public static void loadAvatar(Context mContext, String url, ImageView mImageView) {
    // The default avatar is used for both the loading and the failure states.
    com.bumptech.glide.q.g_2 requestOptions = new com.bumptech.glide.q.g_2().V(R.drawable.nim_avatar_default)
        .l(R.drawable.nim_avatar_default);
    Glide.u(mContext).load(url).apply(requestOptions).into(mImageView);
  }


  public static void loadShopLogo(Context mContext, String url, ImageView imageView) {
    com.bumptech.glide.q.g_2 requestOptions = new com.bumptech.glide.q.g_2()
        .V(R.drawable.shop_logo_default)
        .l(R.drawable.shop_logo_default);
    Glide.u(mContext).load(url).apply(requestOptions).into(imageView);
  }


  public static void loadWithPlaceholder(Context context, String url, ImageView toView) {
    com.bumptech.glide.q.g_2 requestOptions = new com.bumptech.glide.q.g_2().V(R.drawable.glide_loading)
        .l(R.drawable.glide_loading);
    Glide.u(context).load(url).apply(requestOptions).into(toView);
  }


}
