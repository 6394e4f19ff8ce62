/*
 * Configures Glide with a fixed memory cache and lets it load plain String models as URLs.
 * registerComponents appends a Factory for String to InputStream. When Glide builds that loader,
 * the Factory gets Glide's GlideUrl loader and wraps it in HeaderLoader. HeaderLoader passes the
 * string through unchanged as the URL and attaches one fixed header to every request.
 */
package de.ixtenor.wingwave.glide

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.bumptech.glide.module.AppGlideModule

import java.io.InputStream

@GlideModule
class WindwaveGlideModule : AppGlideModule(){
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 10*1024*1024 is 10,485,760 bytes, the size limit of the LRU in-memory cache.
        builder.setMemoryCache(LruResourceCache(10*1024*1024))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // append adds this factory after any existing String-to-InputStream entries instead of
        // replacing them.
        registry.append(String::class.java, InputStream::class.java, Factory())
    }

    private class HeaderLoader(concreteLoader: ModelLoader<GlideUrl, InputStream>) : BaseGlideUrlLoader<String>(concreteLoader) {

        /**
         * Returning true claims every String model, whatever its form.
         */
        override fun handles(model: String): Boolean {
            return true
        }

        /**
         * The same header set is returned for every model and size.
         */
        override fun getHeaders(model: String, width: Int, height: Int, options: Options): Headers {
            return HeaderLoader.requestHeaders
        }

        override fun getUrl(model: String, width: Int, height: Int, options: Options): String {
            return model
        }

        companion object {
            /**
             * Built once in the companion and shared by all HeaderLoader instances.
             */
            private val requestHeaders: Headers = LazyHeaders.Builder()
                    .addHeader("X-AUTH-TOKEN", "YOUR_AUTH_TOKEN")
                    .build()
        }
    }

    private class Factory : ModelLoaderFactory<String, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
            // The actual fetch is delegated to the loader Glide already has for GlideUrl.
            val concreteFactory = multiFactory.build(GlideUrl::class.java, InputStream::class.java)
            return HeaderLoader(concreteFactory)
        }

        override fun teardown() {
            // Nothing to clean up.
        }
    }
}
