/*
 * Drives AddressPresenterImpl against the test backend as user 1. A recording view counts
 * successes and keeps the last address list. One test adds two addresses, lists them, edits one
 * and deletes it, checking the order and the default flag. The other checks that an empty
 * consignee is refused with a message before anything reaches the server.
 */
package com.cynoren.zijizhuang.mvp;

import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.personal.contract.AddressContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.AddressPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.address.Address;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AddressPresenterTest extends BackendTestCase {

    static class View extends RecordingView implements AddressContract.View {
        /**
         * Cumulative, so each step waits for the exact next count, not just any change.
         */
        int successes;
        List<Address> addresses;

        @Override
        public void didSuccess() {
            successes++;
        }

        @Override
        public void setAddress(List<Address> addresses) {
            this.addresses = addresses;
        }
    }

    private List<Address> load(AddressPresenterImpl presenter, View view) throws Exception {
        // Cleared first so the await waits for this request's list and not one from an earlier
        // load.
        view.addresses = null;
        presenter.getAddress();
        await(() -> view.addresses != null);
        return view.addresses;
    }

    @Test
    public void addListEditDelete() throws Exception {
        BaseApplication.setToken(server.issueToken(1));
        View view = new View();
        AddressPresenterImpl presenter = new AddressPresenterImpl(view);

        presenter.addAddress("张三", "13800000001", 320571, "星湖街 1 号", true);
        await(() -> view.successes == 1);
        // Both addresses are added as default. The list then shows only the second one as default,
        // so adding a default clears the flag on the earlier one.
        presenter.addAddress("李四", "13800000002", 320505, "长江路 2 号", true);
        await(() -> view.successes == 2);
        List<Address> list = load(presenter, view);
        assertEquals(2, list.size());
        assertFalse(list.get(0).isDefaultX());
        assertTrue(list.get(1).isDefaultX());

        Address first = list.get(0);
        first.setDetail_address("星湖街 9 号");
        presenter.editAddress(first);
        await(() -> view.successes == 3);
        assertEquals("星湖街 9 号", load(presenter, view).get(0).getDetail_address());

        presenter.deleteAddress(first.getId());
        await(() -> view.successes == 4);
        list = load(presenter, view);
        assertEquals(1, list.size());
        assertEquals("李四", list.get(0).getConsignee());
        assertEquals("删除成功", view.messages.get(view.messages.size() - 1));
    }

    @Test
    public void emptyConsigneeIsRefusedBeforeAnyRequest() {
        BaseApplication.setToken(server.issueToken(1));
        View view = new View();
        new AddressPresenterImpl(view).addAddress("", "13800000001", 320571, "星湖街 1 号", false);
        assertEquals("请填写收货人姓名", view.messages.get(0));
        // No await is needed, since the refusal happens inside the call and the server has stored
        // no address.
        assertTrue(server.addresses.isEmpty());
    }
}
