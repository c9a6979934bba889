/*
 * Reads one setting and hands it to another thread through a shared AtomicReference. kind picks
 * the read: 0 long, 1 string, 2 int, 3 double and 4 boolean, each taken from the SettingsSession
 * in source and keyed by its preferences key. Any other kind enqueues a remote service call
 * instead. Each local read sets the reference and notifies while holding its monitor, so a thread
 * waiting on that same object wakes once the value is stored.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

// 按 kind 从配置存储读取对应设置项写入 result，并唤醒在 result 上等待的线程。
public final class SettingsLoadTask implements Runnable {

    public final AtomicReference result;
    public final SettingsSource source;
    public final byte kind;

    public SettingsLoadTask(SettingsSource source, AtomicReference result, byte kind) {
        this.kind = kind;
        // Every kind except 5 requires a non-null source. This includes kind 0, which falls to the
        // default branch. Kind 5 stores source without the check.
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                this.result = result;
                Objects.requireNonNull(source);
                this.source = source;
                return;
            case 5:
                this.source = source;
                this.result = result;
                return;
        }
    }

    /**
     * Used for kind 4. It follows the same lock, set and notify pattern as the numbered cases in
     * run, for the boolean setting.
     */
    private final void fetchAndNotify() {
        AtomicReference atomicReference = this.result;
        synchronized (atomicReference) {
            // notify sits in finally, so a waiter is woken even when the read throws; the
            // reference then keeps whatever value it held before.
            try {
                SettingsSession session = (SettingsSession) this.source.value;
                String prefsKey = session.getPreferences().getKey();
                SettingKey settingKey = SettingsKeys.KEY_E;
                atomicReference.set(session.store.getBooleanSetting(prefsKey, settingKey));
            } finally {
                // notify wakes only one waiting thread and must be called while this monitor is
                // held. A second thread waiting on the same reference stays blocked.
                atomicReference.notify();
            }

        }
    }

    @Override
    public final void run() {
        AtomicReference atomicReference;
        switch (this.kind) {
            case 0:
                atomicReference = this.result;
                synchronized (atomicReference) {
                    try {
                        SettingsSession session = (SettingsSession) this.source.value;
                        String prefsKey = session.getPreferences().getKey();
                        SettingKey settingKey = SettingsKeys.KEY_A;
                        atomicReference.set(session.store.getLongSetting(prefsKey, settingKey));
                    } finally {
                        atomicReference.notify();
                    }

                }
                break;

            case 1:
                atomicReference = this.result;
                synchronized (atomicReference) {
                    try {
                        SettingsSession session = (SettingsSession) this.source.value;
                        String prefsKey = session.getPreferences().getKey();
                        SettingKey settingKey = SettingsKeys.KEY_B;
                        CharSequence cs = prefsKey;
                        String convert = null;
                        // An empty or null preferences key skips the store and converts null, so
                        // the result is the SettingKey's own conversion of a missing value.
                        if (TextUtils.isEmpty(cs)) {
                            convert = (String) settingKey.convert(convert);
                        } else {
                            // Otherwise the raw value is looked up in flagSource under the
                            // setting's name and converted by the same SettingKey.
                            convert = (String) settingKey.convert(session.store.flagSource.lookup(prefsKey, settingKey.name));
                        }
                        atomicReference.set(convert);
                    } finally {
                        atomicReference.notify();
                    }

                }
                break;

            case 2:
                atomicReference = this.result;
                synchronized (atomicReference) {
                    try {
                        SettingsSession session = (SettingsSession) this.source.value;
                        String prefsKey = session.getPreferences().getKey();
                        SettingKey settingKey = SettingsKeys.KEY_C;
                        atomicReference.set(session.store.getIntSetting(prefsKey, settingKey));
                    } finally {
                        atomicReference.notify();
                    }

                }
                break;

            case 3:
                atomicReference = this.result;
                synchronized (atomicReference) {
                    try {
                        SettingsSession session = (SettingsSession) this.source.value;
                        String prefsKey = session.getPreferences().getKey();
                        SettingKey settingKey = SettingsKeys.KEY_D;
                        atomicReference.set(session.store.getDoubleSetting(prefsKey, settingKey));
                    } finally {
                        atomicReference.notify();
                    }

                }
                break;

            case 4:
                fetchAndNotify();
                break;
            // Kind 5 and every other value outside 0 to 4, negative bytes included, come here.
            // Nothing here locks or notifies; the result reference is handed to ServiceCallTask.
            default:
                // 交给服务端客户端异步处理，结果同样写入 result
                RemoteServiceClient client = ((SettingsSession) this.source.value).getServiceClient();
                ClientInfo clientInfo = ClientInfo.forSource(ClientSource.SGTM_CLIENT);
                atomicReference = this.result;
                // Both checks run before the descriptor is created. If either throws, no task is
                // enqueued.
                client.checkThread();
                client.checkState();
                AppDescriptor descriptor = client.createAppDescriptor(false);
                client.enqueue(new ServiceCallTask((byte) 8, client, atomicReference, descriptor, clientInfo, false));
                break;
        }
    }
}
