// Stand-in for Minecraft's ProfilerFiller (not the game): named profiler sections.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    void m_6180_(String name);

    void m_7238_();
}
