/*
 * Wraps Glide for this app. One method reads Glide's disk cache directly to find the stored file
 * for a URL, and three methods load a URL into an ImageView, each showing its own drawable both
 * while loading and on failure. The cache lookup opens its own DiskLruCache over Glide's cache
 * directory, reads one entry and closes the cache again before returning.
 */
package com.brarino.ren.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.DataCacheKey;

import java.io.File;
import java.io.IOException;

public class ImageLoadUtils {

  /**
   * 获取Glide磁盘缓存中的文件
   */
  public static File getCachedFile(Context context, String url) {
    com.bumptech.glide.signature.EmptySignature signature = com.bumptech.glide.signature.EmptySignature.obtain();

    // The key combines the URL with the empty signature; an entry is found only when its stored
    // key hashes to the same safe key.
    DataCacheKey key = new DataCacheKey(new GlideUrl(url), signature);

    SafeKeyGenerator safeKeyGenerator = new SafeKeyGenerator();
    // getSafeKey turns the key into the hashed, file-safe string that names entries in the disk
    // cache.
    String id = safeKeyGenerator.getSafeKey(key);

    com.bumptech.glide.disklrucache.DiskLruCache diskLruCache = null;
    try {
      // Version 1 and one value per entry describe how entries in this directory are laid out. The
      // size limit is Glide's own, so closing this cache trims none of Glide's entries.
      diskLruCache = com.bumptech.glide.disklrucache.DiskLruCache
          .open(new File(context.getCacheDir(), "image_manager_disk_cache"), 1,
              1, com.bumptech.glide.load.engine.cache.DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
    } catch (IOException e) {
      // A failed open leaves diskLruCache null, and the method then returns null.
      e.printStackTrace();
    }
    com.bumptech.glide.disklrucache.DiskLruCache.Value result = null;
    try {
      // get returns null when no entry has this id, so an uncached URL gives a null result.
      result = (diskLruCache != null) ? diskLruCache.get(id) : null;
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (diskLruCache != null) {
        try {
          // The cache is closed whatever the lookup did, so each call opens and closes it once.
          diskLruCache.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    // If we do not have a DiskLruCache available, return null.
    if (result != null) {
      // Index 0 is the only value each entry holds, because the cache was opened with one value
      // per entry.
      return result.getFile(0);
    }
    return null;
  }

  public static void loadAvatar(Context context, String url, ImageView imageView) {
    // The default avatar is shown while loading and again if the load fails.
    com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.nim_avatar_default)
        .error(R.drawable.nim_avatar_default);
    Glide.with(context).load(url).apply(requestOptions).into(imageView);
  }


  public static void loadShopLogo(Context context, String url, ImageView imageView) {
    com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
        .placeholder(R.drawable.shop_logo_default)
        .error(R.drawable.shop_logo_default);
    Glide.with(context).load(url).apply(requestOptions).into(imageView);
  }


  public static void loadWithPlaceholder(Context context, String url, ImageView toView) {
    com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.glide_loading)
        .error(R.drawable.glide_loading);
    // Same pattern as the other loaders, using the generic loading drawable for both states.
    Glide.with(context).load(url).apply(requestOptions).into(toView);
  }


}
