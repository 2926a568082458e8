/*
 * Builds the app's Coil image loader. newImageLoader fills an ImageLoader.Builder with one extras
 * entry, a debug logger and a component registry, then builds it. The registry takes five lists in
 * a fixed order, and only the fetcher list gets an entry: one derived from the injected settings
 * and bound to coil3.Uri.
 */
package com.zalrelin.components.tools

import android.content.Context
import A4.*
import D.*
import r3.*
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.util.DebugLogger
import coil3.util.Logger

class AppImageLoaderFactory(private val settings: AppSettings) : SingletonImageLoader.Factory {
    override fun newImageLoader(context: Context): ImageLoader {
        val builder = ImageLoader.Builder(context)
        builder.extras.a.put(F3.i.a, q4.a_2(23))
        val logger = DebugLogger()
        // Info is the floor, so verbose and debug messages are dropped.
        logger.minLevel = Logger.Level.Info
        builder.logger(logger)
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetcherFactories = ArrayList<Any>()
        val decoderFactories = ArrayList<Any>()
        val fetcherFactory = z3.k_2(D3.a_2(0, D3.a_2(21, settings)))
        fetcherFactories.add(E6.i(13, fetcherFactory, coil3.Uri::class))
        builder.components(r3.d_2(
            G.m_2.V(interceptors),
            G.m_2.V(mappers),
            G.m_2.V(keyers),
            G.m_2.V(fetcherFactories),
            G.m_2.V(decoderFactories)
        ))
        return builder.build()
    }
}
