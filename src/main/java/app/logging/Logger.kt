package app.logging

typealias Logger = strings.Logger2
