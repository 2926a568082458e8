package app.util

/** The lazily made loader that the midavo ActionDispatcher's kind 25 hands out; nothing reads a member of it. */
class CacheLoader
