package androidx.core.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for androidx's JobIntentService, which no registry reachable here serves:
 * each start runs onHandleWork on a background thread, then the service stops itself.
 */
public abstract class JobIntentService extends Service {

    protected abstract void onHandleWork(Intent intent);

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // Works may overlap here; androidx runs each enqueued work in turn.
        new Thread(new Runnable() {
            @Override
            public void run() {
                onHandleWork(intent);
                stopSelf(startId);
            }
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
