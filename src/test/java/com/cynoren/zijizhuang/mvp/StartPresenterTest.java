package com.cynoren.zijizhuang.mvp;

import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.mvp.Start.contract.StartContract;
import com.cynoren.zijizhuang.mvp.Start.presenter.StartPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.Start.VersionInfo;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StartPresenterTest extends BackendTestCase {

    static class View extends RecordingView implements StartContract.View {
        String result;

        @Override
        public void noNeedUpdate() {
            result = "none";
        }

        @Override
        public void showUpdateDialog(VersionInfo versionInfo) {
            result = versionInfo.getVersion();
        }
    }

    @Test
    public void sameVersionNeedsNoUpdate() throws Exception {
        View view = new View();
        new StartPresenterImpl(view).GetVersionInfo();
        await(() -> view.result != null);
        assertEquals("none", view.result);
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() throws Exception {
        server.seed.getAsJsonObject("versions").getAsJsonObject("CLIENT_ANDROID").addProperty("version", "1.1.0");
        View view = new View();
        new StartPresenterImpl(view).GetVersionInfo();
        await(() -> view.result != null);
        assertEquals("1.1.0", view.result);
    }
}
