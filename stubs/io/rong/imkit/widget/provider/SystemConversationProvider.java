// Stand-in for the IM kit's SystemConversationProvider: rows of "system" conversations, drawn like
// private ones.
package io.rong.imkit.widget.provider;

import io.rong.imkit.model.ConversationProviderTag;

@ConversationProviderTag(conversationType = "system", portraitPosition = 1)
public class SystemConversationProvider extends PrivateConversationProvider {
}
