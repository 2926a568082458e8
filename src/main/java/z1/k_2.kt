package z1

typealias k_2 = androidx.compose.ui.layout.ContentScale
