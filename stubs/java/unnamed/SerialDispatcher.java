package unnamed;

// Stands for kotlinx.coroutines' Unconfined dispatcher: needs no dispatch and runs a block in the caller's thread.
public class SerialDispatcher extends BaseDispatcher {
    @Override
    public void dispatch(FlowContext context, Runnable block) {
        block.run();
    }
}
