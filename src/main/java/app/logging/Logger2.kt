package app.logging

typealias Logger2 = strings.Logger2
