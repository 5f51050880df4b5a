/*
 * Data-free message that logs at error level when constructed and posts itself to the default
 * EventBus through post().
 */
package com.brarino.ren.data.event;

import com.aldetor.common.util.Logger;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class MemberRenewEvent implements Serializable {

    public static class Builder{
        public Builder(){

        }

        public MemberRenewEvent build(){
            return new MemberRenewEvent();
        }
    }

    public MemberRenewEvent(){
        Logger.error("Build member renew event.");
    }

    /**
     * Subscribers registered on the default EventBus receive this same instance.
     */
    public void post(){
        EventBus.getDefault().post(this);
    }

}
