/*
 * Keeps a shared list of per-type timers that a periodic loop polls. setTimer restarts the timer
 * for a type or appends a new one, removeTimer deletes it, and checkTimer counts one tick per call
 * and reports when the interval in seconds has elapsed at the given tick length. The static list
 * methods lock on the list; the instance methods do not.
 */
package jp.evvonix.android;

import java.util.ArrayList;

class TimerInfo {
    public static ArrayList<TimerInfo> m_timerInfoList = new ArrayList<TimerInfo>();

    public boolean m_flag;
    public int m_counter;
    public int m_interval;
    public int m_type;

    public TimerInfo() {
        m_type = 0;
        m_flag = false;
        m_counter = 0;
        m_interval = 1;
    }

    public void startTimer(int _interval) {
        m_flag = true;
        m_interval = _interval;
        m_counter = 0;
    }

    public void stopTimer() {
        m_flag = false;
    }

    /**
     * At most one entry is kept per type; calling again for an existing type restarts it from zero
     * with the new interval.
     */
    public static void setTimer(int _type, int _second) {
        int i;
        TimerInfo timerInfo;
        synchronized(m_timerInfoList) {
            int max = m_timerInfoList.size();
            for(i = 0; i < max; i++) {
                timerInfo = m_timerInfoList.get(i);
                if(timerInfo.m_type == _type) {
                    break;
                }
            }
            if(i < max) {
                m_timerInfoList.get(i).startTimer(_second);
            } else {
                timerInfo = new TimerInfo();
                timerInfo.m_type = _type;
                m_timerInfoList.add(timerInfo);
                timerInfo.startTimer(_second);
            }
        }
    }

    public boolean checkTimer(long _tick) {
        if(m_flag == false) {
            return false;
        }
        m_counter++;
        // Example: an interval of 3 with a tick of 16 fires once the counter reaches 3000/16 = 187
        // calls; the counter is not reset, so later calls keep returning true until the timer is
        // restarted or stopped. A tick of 0 throws ArithmeticException.
        if(m_counter>= ((long)m_interval) * 1000 / _tick) {
            return true;
        }
        return false;
    }

    public boolean isTimer() {
        return m_flag;
    }

    public static void removeTimer(int _type) {
        int i;
        TimerInfo timerInfo;
        synchronized(m_timerInfoList) {
            int max = m_timerInfoList.size();
            for(i = 0; i < max; i++) {
                timerInfo = m_timerInfoList.get(i);
                if(timerInfo.m_type == _type) {
                    m_timerInfoList.remove(i);
                    break;
                }
            }
        }
    }
}
