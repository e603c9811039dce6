package zone.ien.utils.ui.section

import zone.ien.hig.section.SectionScope

/** The scope IenSection hands its rows. */
object SectionScopeImpl : SectionScope
