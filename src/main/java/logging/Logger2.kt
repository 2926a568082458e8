package logging

typealias Logger2 = strings.Logger2
