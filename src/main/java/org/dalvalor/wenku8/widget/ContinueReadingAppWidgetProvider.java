/*
 * Updates the continue-reading widget. It returns early when no widget ids are given or when the
 * application context is not Wenku8V2Application. Otherwise it calls goAsync and launches a
 * WidgetUpdateAction in a new coroutine scope. That action receives the app, the context, the
 * widget ids, the manager and the PendingResult.
 */
package org.dalvalor.wenku8.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;

import org.dalvalor.wenku8.Wenku8V2Application;

import unnamed.AppUtils;
import unnamed.CoroutineBuilders;
import unnamed.ComposeUpdateFlagsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import unnamed.WidgetUpdateAction;
import unnamed.ResizeUtils;
import unnamed.CoroutineContextHolder2;

public final class ContinueReadingAppWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context,
                         AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        Wenku8V2Application app;
        if (appWidgetIds.length == 0) {
            return;
        }
        CoroutineDispatcher dispatchers;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Wenku8V2Application) {
            app = (Wenku8V2Application) applicationContext;
        } else {
            app = null;
        }
        if (app == null) {
            return;
        }
        // goAsync keeps the broadcast alive after onUpdate returns; on Android, the PendingResult
        // must be finished later, so it is handed to WidgetUpdateAction.
        BroadcastReceiver.PendingResult pending = this.goAsync();
        dispatchers = Dispatchers.getIO();

        // The scope combines a fresh Job with CoroutineContextHolder2.CONTEXT, so this update is
        // not tied to any other scope's lifetime.
        CoroutineBuilders.launch(AppUtils.createScope(ComposeUpdateFlagsKt.plus(ResizeUtils.newJob(), CoroutineContextHolder2.CONTEXT)), null, null,
            new WidgetUpdateAction(app, applicationContext, appWidgetIds, appWidgetManager, pending, null, (byte) 2),
            3);
    }
}
