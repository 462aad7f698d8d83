/*
 * Final subclass that passes a two-argument function unchanged to ComposeContentWrapper's
 * constructor.
 */
package unnamed;

public final class ContentLambdaWrapper extends ComposeContentWrapper {

	public ContentLambdaWrapper(TwoArgFunction block) {
		super(block);
	}
}
