/*
 * Holds one contact's presence state: its Jid, its priority, a present or away mode and a
 * timestamp.
 */
package com.elrefen.chat.data.presence;

import com.elrefen.xmpp.data.Jid;

public class Presence 
{
	public enum Type
	{
		UNKNOWN,
		AVAILABLE;
	}
	
	public enum Mode
	{
		PRESENT,
		AWAY;
	}
	
	public Jid jid;
	
	public int priority;

	public Mode mode;
	
	public long timestamp;
        
	public Presence(Jid jid, int priority, boolean away, boolean available, long timestamp) 
	{
		this.jid = jid;
		this.priority = priority;
		// A true away flag maps to Mode.AWAY, and false maps to Mode.PRESENT.
		this.mode = away ? Mode.AWAY : Mode.PRESENT;
		Type type = available ? Type.AVAILABLE : Type.UNKNOWN;
		this.timestamp = timestamp; 
	}
	
	public void setType(Type available) 
	{
	}

	public void setMode(Mode away)
	{
		this.mode = away;
	}

	public long getTimestamp() 
	{
	    return this.timestamp; 
	}    

	public Mode getMode() 
	{
	    return this.mode;
	}

    public int getPriority() 
    {
        return this.priority;
    }

	public boolean isPresent()
	{
		// Any mode other than AWAY counts as present, and that includes a null mode set through
		// setMode.
		return this.mode != Mode.AWAY;
	}
	
    public Jid getJid() 
    {
        return this.jid;
    }

	public void setTimestamp(long timestamp)
	{
		this.timestamp = timestamp;
	}	    
    
}
