/*
 * Gives each bindable property name a fixed integer id, starting with _all at 0, and the binding
 * classes compare incoming ids against these values; btn, for example, is 3, the id that
 * ActivityAttestationBinding.setVariable accepts and passes to notifyPropertyChanged.
 */
package com.quadaren.hemaapp;

public class BR {
  /**
   * Id 0 stands for a change to a whole object rather than to one property; onChangeToolbar in the
   * binding classes reacts only to this id.
   */
  public static final int _all = 0;

  public static final int action = 1;

  public static final int address = 2;

  public static final int btn = 3;

  public static final int btnText = 4;

  public static final int content = 5;

  public static final int date = 6;

  public static final int developer = 7;

  public static final int domain = 8;

  public static final int flag = 9;

  public static final int image = 10;

  public static final int inform = 11;

  public static final int isTask = 12;

  public static final int job = 13;

  public static final int message = 14;

  public static final int messageNum = 15;

  public static final int model = 16;

  public static final int moduleBtn = 17;

  public static final int name = 18;

  public static final int progress = 19;

  public static final int project = 20;

  public static final int psdTip = 21;

  public static final int show = 22;

  public static final int sort = 23;

  public static final int state = 24;

  public static final int stay = 25;

  public static final int system = 26;

  public static final int talents = 27;

  public static final int time = 28;

  public static final int tip = 29;

  public static final int title = 30;

  public static final int traShow = 31;

  public static final int type = 32;

  public static final int write = 33;
}
