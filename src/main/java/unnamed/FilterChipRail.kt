package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * The shelf's filter chips (ShelfContentBuilder's "filter_chip_rail"): the shelf state's categories, authors and tags;
 * a tap picks a chip (onSelect), a tap on the picked one picks none. The filter and column count are kept as
 * ShelfContentBuilder hands them; the picked chip is [selected]'s value.
 */
class FilterChipRail(
    @JvmField val filter: FilterState, @JvmField val columns: Int, @JvmField val selected: MutableState<Any?>,
    @JvmField val onSelect: Function1<Any?, Any?>, @JvmField val shelfState: MutableState<Any?>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LazyRow(Modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                items((shelfState.value as ShelfUiState).chips) { chip ->
                    FilterChip(selected.value == chip, { onSelect(if (selected.value == chip) null else chip) }, { Text(chip.toString()) },
                        Modifier.testTag("bookshelf_filter_chip_$chip"))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
