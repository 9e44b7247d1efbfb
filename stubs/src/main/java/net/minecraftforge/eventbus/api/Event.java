// Stand-in for Forge's Event (not Forge): base of everything posted on an event bus.
package net.minecraftforge.eventbus.api;

public class Event {
    /**
     * Always false: no setCanceled.
     */
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }
}
