// Stand-in for XUpdate (com.xuexiang.xupdate, not served by Maven Central), written from the
// calls made by the app's update code (com.zennovex.common.update).
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdatePrompter {
    void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity);
}
