// Stand-in for Firebase Authentication's GetTokenResult (shrunk Y2.m_2): the token a.
package Y2;

public final class m_2 {
    public final String a;

    public m_2(String token) {
        a = token;
    }
}
