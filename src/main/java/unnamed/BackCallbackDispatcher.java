/*
 * Forwards a platform back-invocation to one of four handler types, chosen by the type byte given
 * at construction.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackDispatcher implements OnBackInvokedCallback {
	public final byte type;
	public final Object target;
	
	public BackCallbackDispatcher(Object target, byte type) {
		this.type = type;
		this.target = target;
	}
	
	@Override
	public void onBackInvoked() {
		// Target must implement the type matching its byte; any value besides 0 to 2 is cast to
		// BackAction.
		switch (type) {
			case 0:
				((BackPressDelegate) target).onBackPressedInvoked();
				break;
				
			case 1:
				((BackHandlerOwner) target).handleBack();
				break;
				
			case 2:
				((BackNavigator) target).navigateBack();
				break;
				
			default:
				((BackAction) target).run();
				break;
		}
	}
}
