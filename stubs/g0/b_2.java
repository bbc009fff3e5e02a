// Stand-in for CameraX's quirk-aware video profile validator.
package g0;

public final class b_2 {
    private b_2() {}

    /**
     * A profile is usable when its values are sane; HDR needs 10 bits. No quirk type known here
     * excludes a profile, so the quirk list does not narrow it further.
     */
    public static boolean a(H.s0_2 profile, B.L_2 quirks) {
        if (profile.k() <= 0 || profile.g() <= 0 || profile.b() <= 0 || profile.e() <= 0) return false;
        String mime = profile.h();
        if (mime == null || !mime.startsWith("video/")) return false;
        return profile.f() == 0 || profile.a() == 10;
    }
}
