package Z1

typealias m_2 = androidx.compose.ui.unit.LayoutDirection
