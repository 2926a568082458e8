package com.zalrelin.components.tools

import android.content.Context
import A4.*
import D.*
import r3.*
import coil3.ImageLoader
import coil3.SingletonImageLoader

class AppImageLoaderFactory(private val settings: AppSettings) : SingletonImageLoader.Factory {
    override fun newImageLoader(context: Context): ImageLoader {
        val builder = D.n_2(context)
        (builder.f as r3.h_2).a.put(F3.i.a, q4.a_2(23))
        val logger = A4.u_2(23, false)
        logger.b = I3.g_2.Info
        builder.e = logger
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetcherFactories = ArrayList<Any>()
        val decoderFactories = ArrayList<Any>()
        // The only fetcher factory is built around settings. Every other component list handed to
        // the registry stays empty.
        val fetcherFactory = z3.k_2(D3.a_2(0, D3.a_2(21, settings)))
        fetcherFactories.add(E6.i(13, fetcherFactory, coil3.Uri::class))
        // The registry takes its lists in a fixed order: interceptors, mappers, keyers, fetchers,
        // decoders.
        builder.d = r3.d_2(
            G.m_2.V(interceptors),
            G.m_2.V(mappers),
            G.m_2.V(keyers),
            G.m_2.V(fetcherFactories),
            G.m_2.V(decoderFactories)
        )
        return builder.h()
    }
}
