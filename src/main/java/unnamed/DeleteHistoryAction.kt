package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The delete button of a unified search history row (DispatchLambda kind 27, tag unified_search_delete_history_<query>):
 * launches in the screen's scope the removal of that query's search_history row (DatabaseOperation case 19).
 */
class DeleteHistoryAction(private val scope: CoroutineScope, private val loader: ArticleLoader, private val query: String) : Action {
    override fun invoke(): Any {
        scope.launch { performSuspending(loader.database, false, true, DatabaseOperation(query, 19)) }
        return Unit
    }
}
