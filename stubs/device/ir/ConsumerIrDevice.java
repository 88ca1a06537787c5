/*
 * Stand-in for the phone's IR emitter (a device), the service behind ConsumerIrManager. It says
 * whether there is an emitter (yes unless told) and keeps each pattern sent with its frequency.
 * Register it before the app starts:
 * ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, device)
 */
package device.ir;

import android.hardware.IConsumerIrService;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public class ConsumerIrDevice implements IConsumerIrService {

    /** One transmit call: the carrier frequency in Hz and the on/off pattern in microseconds. */
    public static class Sent {
        public final int frequency;
        public final int[] pattern;

        Sent(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /** Whether the phone has an emitter: yes unless a caller sets it to false. */
    public boolean hasEmitter = true;

    public final List<Sent> sent = new ArrayList<>();

    @Override
    public boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        if (!hasEmitter) {
            throw new UnsupportedOperationException("no IR emitter");
        }
        sent.add(new Sent(carrierFrequency, pattern.clone()));
    }

    @Override
    public int[] getCarrierFrequencies() {
        return hasEmitter ? new int[] {30000, 60000} : null;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
