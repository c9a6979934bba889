package unnamed;

import androidx.compose.material3.SnackbarData;

/** A snackbar's data (material3 SnackbarData) under the name SnackbarHost's fade item types it by (ComposeContentLambda variant 15). */
public interface bb5 extends SnackbarData {
}
