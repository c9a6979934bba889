/*
 * Provides three suspend helpers. The first loads a page and hands the outcome to the request's
 * completion. The second reads a file through a reader, retries once if the file appears, and
 * otherwise falls back to the reader's default. The third runs a user action, with a time limit in
 * some modes, and then updates the editor.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext

class FileLoadCoroutine {
	suspend fun loadPage(source: PageSource, request: PageRequest): Boolean {
		// The state passed to source.load is always null here.
		val state: PageState? = null
		val completion = request.completion
		// runCatching turns any thrown exception into a failure, and completeWith delivers it to
		// the completion, returning whether this call completed it.
		return completion.completeWith(
			runCatching {
				// Both contexts are combined, and elements from coroutineContext replace
				// same-keyed ones from the caller.
				withContext(request.callerContext + coroutineContext) {
					source.load(request, state)
				}
			},
		)
	}

	suspend fun readFile(param: FileReadRequest): Any? {
		return try {
			FileInputStream(param.file).use { input -> param.reader.readFrom(input) }
		} catch (notFound: FileNotFoundException) {
			val file = param.file
			val reader = param.reader
			// The file may have appeared after the first attempt; retry once before falling back
			if (file.exists()) {
				try {
					FileInputStream(param.file).use { input -> reader.readFrom(input) }
				} catch (exception: Exception) {
					// A second FileNotFoundException is rethrown through fileNotFoundWithParent
					// with the parent directory, and any other exception is rethrown unchanged.
					throw if (exception is FileNotFoundException) {
						fileNotFoundWithParent(param.file.parent, exception)
					} else {
						exception
					}
				}
			} else {
				// A file that still does not exist gives the reader's default instead of an error.
				reader.getDefaultValue()
			}
		}
	}

	suspend fun userInput(updater: EditorStateUpdater, mode: UserInputMode, action: UserInputAction) {
		try {
			if (mode == UserInputMode.UserInput) {
				action.invoke()
			} else {
				// Any mode other than UserInput limits the action to 1500 ms.
				runWithTimeout(1500L) {
					action.invoke()
				}
			}
		} finally {
			// This runs even when the action throws or times out, except in PreventUserInput mode.
			if (mode != UserInputMode.PreventUserInput) {
				updater.update()
			}
		}
	}
}
