package app.log

typealias Logger2 = strings.Logger2
