package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Box measure policy as ChapterPageContent sets it on its nodes (LocalProviders.create): the library's policy it wraps. */
class CoordinateSpec(policy: MeasurePolicy) : MeasurePolicy by policy
