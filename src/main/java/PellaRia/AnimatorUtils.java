package PellaRia;

import android.animation.ObjectAnimator;

public class AnimatorUtils {
    // 静态方法，用于设置 ObjectAnimator 的 autoCancel 属性
    public static void applyAutoCancel(ObjectAnimator animator, boolean autoCancel) {
        // A null animator throws NullPointerException here.
        animator.setAutoCancel(autoCancel);
    }
}
