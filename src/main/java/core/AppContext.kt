package core

typealias AppContext = app.util.AppContext
