package unnamed;

// Stands for kotlinx.coroutines' IncompleteStateBox: a final state that is itself an ah0; a unboxes a state.
public final class qn2 {
    public final ah0 state;

    public qn2(ah0 state) {
        this.state = state;
    }

    public static Object a(Object state) {
        return state instanceof qn2 ? ((qn2) state).state : state;
    }
}
