/*
 * Records a call's answer: success stores the reply, and notImplemented sets a flag that nothing
 * resets, so a reused result keeps it.
 */
package replies;

import channels.CallResult;

public class ReplyResult implements CallResult {
    public Object reply;
    public boolean notImplemented;

    public void success(Object reply) {
        this.reply = reply;
    }

    public void notImplemented() {
        notImplemented = true;
    }
}
