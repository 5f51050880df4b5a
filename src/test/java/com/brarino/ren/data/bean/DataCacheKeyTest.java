package com.brarino.ren.data.bean;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.ObjectKey;

import java.lang.reflect.Constructor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataCacheKeyTest {

    /** The application's start initialised ARouter; a later test's application needs its own. */
    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /**
     * ImageLoadUtils finds a cached picture by the file name Glide gave it, so our key has to
     * name the same file as the key Glide stores the source data under.
     */
    @Test
    public void namesTheFileGlideCachedTheSourceUnder() throws Exception {
        GlideUrl url = new GlideUrl("https://server-b.example/img/goods.png");
        Key signature = new ObjectKey("v2");
        Constructor<?> glideKey = Class.forName("com.bumptech.glide.load.engine.DataCacheKey")
                .getDeclaredConstructor(Key.class, Key.class);
        glideKey.setAccessible(true);
        SafeKeyGenerator generator = new SafeKeyGenerator();

        assertEquals(generator.getSafeKey((Key) glideKey.newInstance(url, signature)),
                generator.getSafeKey(new DataCacheKey(url, signature)));
    }
}
