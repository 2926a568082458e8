package app.util

typealias LinkOpener = links.LinkOpener
