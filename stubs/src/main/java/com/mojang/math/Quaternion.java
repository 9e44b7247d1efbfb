// Stand-in for Minecraft's Quaternion (not the game): a rotation as i, j, k, r.
package com.mojang.math;

public class Quaternion {
    private final float i;
    private final float j;
    private final float k;
    private final float r;

    public Quaternion(float i, float j, float k, float r) {
        this.i = i;
        this.j = j;
        this.k = k;
        this.r = r;
    }

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        if (degrees) {
            angle *= (float) Math.PI / 180.0F;
        }
        float s = (float) Math.sin(angle / 2.0F);
        this.i = axis.x() * s;
        this.j = axis.y() * s;
        this.k = axis.z() * s;
        this.r = (float) Math.cos(angle / 2.0F);
    }

    public float i() {
        return i;
    }

    public float j() {
        return j;
    }

    public float k() {
        return k;
    }

    public float r() {
        return r;
    }
}
