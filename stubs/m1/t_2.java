// Stand-in for Media3's RtspAuthUserInfo.
package m1;

public class t_2 {
    public final String a;
    public final String b;

    public t_2(String user, String password) {
        a = user;
        b = password;
    }
}
