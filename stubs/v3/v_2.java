// Stand-in for Cloud Firestore's QueryDocumentSnapshot (shrunk v3.v_2): an existing document.
package v3;

public final class v_2 extends g {
    public v_2(Object fields, Class<?> type) {
        super(fields, type);
    }
}
