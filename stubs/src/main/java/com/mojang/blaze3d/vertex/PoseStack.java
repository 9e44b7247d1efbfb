// Stand-in for Minecraft's PoseStack (not the game): a stack of JOML matrices.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Quaternion;
import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    /**
     * Keeps only pose matrices. Minecraft's PoseStack also keeps a normal matrix.
     */
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public PoseStack() {
        stack.addLast(new Matrix4f());
    }

    public void m_85837_(double x, double y, double z) {
        stack.getLast().translate((float) x, (float) y, (float) z);
    }

    public void m_85841_(float x, float y, float z) {
        stack.getLast().scale(x, y, z);
    }

    public void m_85845_(Quaternion rotation) {
        stack.getLast().rotate(new Quaternionf(rotation.i(), rotation.j(), rotation.k(), rotation.r()));
    }

    public void m_85836_() {
        stack.addLast(new Matrix4f(stack.getLast()));
    }

    public void m_85849_() {
        if (stack.size() == 1) {
            throw new IllegalStateException("popPose without a matching pushPose");
        }
        stack.removeLast();
    }

    /** A copy of the current matrix. */
    public Matrix4f pose() {
        return new Matrix4f(stack.getLast());
    }

    /** True when every push has been popped. */
    public boolean clear() {
        return stack.size() == 1;
    }
}
