package overlay

typealias Logger2 = strings.Logger2
