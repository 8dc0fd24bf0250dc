/*
 * Builds one in-memory table of Persian texts each time an instance is made. Resource hands back
 * that same table, not a copy. Keys are exact, case-sensitive strings, and a get for a key that
 * was never put returns null. The constructor puts every pair in source order, so where a key
 * repeats, position decides which text survives. Two texts join in
 * Constants._ACCOUNT_SEPORDE_LABEL, and what is stored is the joined result, fixed for the life of
 * the instance.
 */
package dml.pcms.mpc.droid.prz;

import dml.pcms.mpc.droid.prz.common.Constants;

import java.util.Hashtable;

/**
 * Persian (fa_IR) strings, the default language, under the same keys as Resources_en_US. A key
 * that is put twice keeps the value from its last put.
 */
public class Resources_fa_IR extends Resources 
{
	/**
	 * Hashtable rejects null keys and values. Every put here uses a literal or a string
	 * concatenation, and neither can be null, so construction cannot fail on that account.
	 */
	private Hashtable<String, String> resourceStrings = new Hashtable<String, String>();
	
	@Override
	public Hashtable<String,String> Resource()
	{
		// The live table is returned. A put or remove made through it changes the texts that every
		// later lookup on this instance sees.
		return resourceStrings;
	}
	
	
	public Resources_fa_IR ()
	{
		// The table is filled in one pass. The order of puts matters only where a key is put again
		// later.
		resourceStrings.put("all" , "همه");
		
		// Help texts come in two shapes: heading sentences such as paybillhelp and balancehelp,
		// which have no dash, and step lines that start with "- ". Hashtable keeps no order, so
		// any order among the steps comes from whoever reads them.
		resourceStrings.put("help", "راهنما");
		resourceStrings.put("yearhelp", "- سال انقضای کارت/حساب را وارد کنید");
		resourceStrings.put("paybillhelp", "برای پرداخت قبض مراحل زیر را دنبال کنید");
		resourceStrings.put("monthhelp", "- ماه انقضای کارت/حساب را وارد کنید");
		resourceStrings.put("selectbillhelp", "- نوع قبض را انتخاب کنید");
		resourceStrings.put("nexthelp", "- گزینه بعدی را انتخاب کنید");
		resourceStrings.put("balancehelp", "برای دریافت موجودی کارت خود مراحل زیر را دنبال کنید");
		resourceStrings.put("payhelp", "- شناسه پرداخت قبض را وارد کنید");
		resourceStrings.put("selectbalancehelp", "- از منوی اصلی گزینه موجودی را انتخاب کنید");
		resourceStrings.put("confirmhelp", "- ارسال تراکنش را تایید کنید");
		resourceStrings.put("noteforget", "- توجه: رمز ذخیره‌شده در بخش سوابق نگهداری می‌شود ");
		resourceStrings.put("cvv2help", "- CVV2 را وارد کنید");
		resourceStrings.put("destcardhelp", "- کارت مقصد را وارد کنید");
		// The account label is joined in when this constructor runs. The stored value is the
		// finished string, and this instance keeps that text.
		resourceStrings.put("destaccounthelp", "- "+Constants._ACCOUNT_SEPORDE_LABEL+" مقصد را وارد کنید");
		resourceStrings.put("selectpaybillhelp", "- از منوی اصلی گزینه پرداخت قبض را انتخاب کنید");
		resourceStrings.put("billCardhelp", "برای پرداخت قبض از کارت خود مراحل زیر را دنبال کنید");
		resourceStrings.put("billAccounthelp", "برای پرداخت قبض از حساب خود مراحل زیر را دنبال کنید");
		resourceStrings.put("billhelp", "- شناسه قبض را وارد کنید");
		resourceStrings.put("amounthelp", "- مبلغ را به ریال وارد کنید");
		resourceStrings.put("pinhelp", "- رمز کارت را وارد کنید");
		resourceStrings.put("sendHelp", "- گزینه ارسال را انتخاب کنید");
		resourceStrings.put("selectfundhelp", "- از منوی اصلی گزینه انتقال وجه را انتخاب کنید");
		resourceStrings.put("cardhelp", "- کارت خود را انتخاب کنید");
		resourceStrings.put("selectsettinghelp", "- از منوی اصلی گزینه تنظیمات را انتخاب کنید");
		resourceStrings.put("selectusersettinghelp", "- برای تغییر زبان یا رمز، از منوی تنظیمات گزینه تنظیمات کاربر را انتخاب کنید");
		resourceStrings.put("selectmycardshelp", "- برای تغییر اطلاعات کارت، گزینه کارت‌ها/حساب‌های من را انتخاب کنید");
		resourceStrings.put("selectpaymentnumbershelp", "- برای تغییر شماره فعال بانک، گزینه شماره‌های بانک را انتخاب کنید");
		resourceStrings.put("selectlogshelp", "- برای مشاهده 10 تراکنش آخر، گزینه سوابق را انتخاب کنید");
		resourceStrings.put("acceptsettinghelp", "- پس از تغییر تنظیمات، پیش از خروج آن را ذخیره کنید");
		
		
		resourceStrings.put("transferhelp", "برای انتقال وجه از کارت خود مراحل زیر را دنبال کنید");
		resourceStrings.put("balanceAccounthelp", "برای دریافت موجودی حساب خود مراحل زیر را دنبال کنید");
		resourceStrings.put("accountHelp", "- حساب خود را انتخاب کنید");
		resourceStrings.put("passAccounthelp", "- رمز حساب را وارد کنید");
		resourceStrings.put("transferAccounthelp", "برای انتقال وجه از حساب خود مراحل زیر را دنبال کنید");
		
		resourceStrings.put("titleyes", "بله");
		resourceStrings.put("titleno", "خیر");
		resourceStrings.put("invalidmerchant", "پذیرنده نامعتبر");
		
		
		// passwordTypesHelp is a heading. Each of the four texts after it starts with a password
		// kind followed by a colon and then its explanation.
		resourceStrings.put("passwordTypesHelp", "انواع رمز");
		resourceStrings.put("pinLoginhelp", "رمز ورود: برای امنیت بیشتر در ورود به نرم‌افزار همراه‌بانک.");
		resourceStrings.put("changePinloginhelp", "تغییر رمز: در منوی تنظیمات با انتخاب <تغییر رمز> می‌توانید رمز ورود خود را تغییر دهید.");
		resourceStrings.put("pin2help", "رمز دوم: در تراکنش‌های کارت (منوی کارت) از رمز دوم استفاده کنید. این رمز را می‌توانید از خودپرداز یا اینترنت‌بانک تغییر دهید.");
		resourceStrings.put("ramzhesabhelp", "رمز حساب: در تراکنش‌های حساب (منوی حساب‌ها) از این رمز استفاده کنید. این رمز را می‌توانید از بانک دریافت کنید.");
		
		
		resourceStrings.put("addcarthelp", "برای افزودن کارت مراحل زیر را انجام دهید");
		resourceStrings.put("selectnewcardhelp", "- از منوی کارت‌های من گزینه افزودن کارت را انتخاب کنید");
		resourceStrings.put("addtitleandnumber", "- عنوان کارت و شماره کارت را وارد کنید");
		
		
		// Some keys here, such as managesourcecard and manageaccounts, are also route keys in
		// Navigator's table. Renaming a key here does not rename the route, and the reverse is
		// also true.
		resourceStrings.put("managesourcecard", "کارت‌های من");
		resourceStrings.put("addsourcecard", "افزودن کارت");
		resourceStrings.put("deletesourcecard", "حذف کارت");
		resourceStrings.put("editsourcecard", "ویرایش کارت");
		resourceStrings.put("cardname", "نام کارت");
		resourceStrings.put("cardnumber", "شماره کارت");
		resourceStrings.put("sourcecardnumber", "کارت شما");
		resourceStrings.put("destcardnumber", "کارت مقصد");
		// The trailing space is part of the stored text, as with the leading space in "card"
		// below.
		resourceStrings.put("cardpin", "رمز کارت را وارد کنید ");
		resourceStrings.put("cardpin2" , "رمز دوم");
		resourceStrings.put("newcardpin2" , "رمز دوم جدید");
		resourceStrings.put("managedestcard", "کارت‌های مقصد");
		resourceStrings.put("deletecard", "حذف کارت");
		resourceStrings.put("cardsavefalse", "ذخیره کارت انجام نشد!");
		resourceStrings.put("cardexist", "این کارت قبلا ثبت شده است!");
		resourceStrings.put("tocard", "به کارت");
		resourceStrings.put("fromcard", "از کارت");
		resourceStrings.put("card", " کارت");
		resourceStrings.put("access", "شما مجاز به استفاده از این کارت نیستید!!!");
		resourceStrings.put("cardnumbererror", "لطفا شماره کارت را دوباره وارد کنید!");
		// cardWarning holds an empty text, as do badbill, badbalance, badfund, getversion and
		// acceptrules2 to acceptrules4. These are real entries, so a get returns an empty string
		// for them, not null.
		resourceStrings.put("cardWarning","");
		resourceStrings.put("invalidcard", "شماره کارت نامعتبر است!");
		resourceStrings.put("cvv2", "CVV2");
		resourceStrings.put("expyear", "سال انقضا");
		// The 4 and 12 in this text match passminlengthwrong and passmaxlengthwrong below. These
		// texts only describe the bounds and check nothing, so a change of bounds means editing
		// all three.
		resourceStrings.put("pinerror", "رمز باید 4 تا 12 رقم باشد!");
		resourceStrings.put("adddestcard", "افزودن کارت ...");
		resourceStrings.put("cardsavetrue", "کارت با موفقیت ذخیره شد.");
		resourceStrings.put("selectcard", "کارت خود را انتخاب کنید");
		resourceStrings.put("montherror", "لطفا ماه انقضای کارت را دوباره وارد کنید!");
		resourceStrings.put("expmonth", "ماه انقضا");
		resourceStrings.put("enterpin", "لطفا رمز خود را وارد کنید.");
		resourceStrings.put("pin", "رمز");
		resourceStrings.put("incorrectpin", "رمز نادرست است.");
		resourceStrings.put("yearerror", "لطفا سال انقضا را دوباره وارد کنید!");
		resourceStrings.put("cvv2error", "لطفا CVV2 را دوباره وارد کنید!");
		resourceStrings.put("savecardrequest", "درخواست شما برای ثبت کارت");
		resourceStrings.put("editcard", "ویرایش کارت");
		resourceStrings.put("expiredate", "تاریخ انقضا ");
		resourceStrings.put("newcard", "کارت جدید");
		resourceStrings.put("assgincard", "این کارت فقط از این تلفن همراه قابل استفاده است");
		resourceStrings.put("savecard", "ثبت کارت");
		resourceStrings.put("cardNotActive", "کارت فعال نیست.");
		resourceStrings.put("cardNotRegister", "کارت ثبت نشده است.");
		resourceStrings.put("cardServiceNotRegister", "خدمات کارت ثبت نشده است.");
		resourceStrings.put("cardasignanother", "این کارت به تلفن همراه دیگری اختصاص یافته است.");
		resourceStrings.put("cardnumberexist", "این شماره کارت قبلا ثبت شده است.");
		resourceStrings.put("cardtitleerorr", "عنوان کارت خالی است.");
		resourceStrings.put("cardServiceNotActive", "خدمات کارت فعال نیست.");
		resourceStrings.put("nocardexist", "هیچ کارتی تعریف نشده است");
		resourceStrings.put("cardMobileNotRegister", "تلفن همراه این کارت ثبت نشده است.");
		resourceStrings.put("cardtype", "نوع کارت");
		resourceStrings.put("creditcard", "کارت اعتباری");
		// paymentcard is put again further down with a different text, and that later value is the
		// one the table keeps.
		resourceStrings.put("paymentcard","کارت اعتباری");
		
		
		resourceStrings.put("lockcard", "مسدود کردن کارت");
		resourceStrings.put("releasecard", "آزادسازی کارت");
		
		resourceStrings.put("emailtitleerorr", "نشانی ایمیل یافت نشد");
		
		resourceStrings.put("cardisblock", "کارت مسدود است");
		// sendtomail is put again later in this constructor, so this value is replaced before
		// construction ends.
		resourceStrings.put("sendtomail","ارسال به ایمیل");
		
		resourceStrings.put("srvchangepassword", "تغییر رمز");
		
		resourceStrings.put("manageaccounts", "حساب‌های من");
		resourceStrings.put("addaccount", "افزودن حساب");
		resourceStrings.put("deleteaccount", "حذف حساب");
		resourceStrings.put("editaccount", "ویرایش حساب");
		resourceStrings.put("accountname", "نام حساب");
		resourceStrings.put("accountnumber", "شماره حساب");
		resourceStrings.put("toaccount", "به حساب");	
		resourceStrings.put("sourceaccountnumber", "حساب شما");
		resourceStrings.put("destaccountnumber", "حساب مقصد");
		resourceStrings.put("accountpin", "رمز فعلی حساب را وارد کنید ");
		resourceStrings.put("newaccountpin", "رمز جدید حساب را وارد کنید ");
		resourceStrings.put("newaccountpinagain", "رمز جدید حساب را دوباره وارد کنید");
		// This value has a leading space. A second put of "account" below stores the text without
		// the space, and that is the one kept.
		resourceStrings.put("account", " حساب");
		resourceStrings.put("accountError", "شماره حساب نامعتبر است!");
		resourceStrings.put("saveaccountrequest", "درخواست شما برای ثبت حساب");
		resourceStrings.put("newaccount", "حساب جدید");
		resourceStrings.put("assginaccount", " این حساب فقط از این تلفن همراه قابل استفاده است");
		
		
		resourceStrings.put("destinationAccountOwner", "صاحب حساب مقصد");
		resourceStrings.put("destinationCardOwner", "دارنده کارت مقصد");
		
		resourceStrings.put("accountpassword", "رمز حساب");
		resourceStrings.put("accountNotActive", "حساب فعال نیست.");
		resourceStrings.put("accountNotRegister", "حساب ثبت نشده است.");
		resourceStrings.put("accountMobileNotRegister", "تلفن همراه این حساب ثبت نشده است.");
		resourceStrings.put("accountServiceNotRegister", "خدمات حساب ثبت نشده است.");
		resourceStrings.put("accountasignanother", "این حساب به تلفن همراه دیگری اختصاص یافته است.");
		resourceStrings.put("accountnumberexist", "این شماره حساب قبلا ثبت شده است.");
		resourceStrings.put("accounttitleerorr", "عنوان یا شماره حساب خالی است.");
		resourceStrings.put("accountServiceNotActive", "خدمات حساب فعال نیست.");
		resourceStrings.put("account", "حساب");
		resourceStrings.put("accountblock", "مسدود کردن حساب");
		resourceStrings.put("accountrelease", "آزادسازی حساب");

		// Bill kinds are keyed "type1" to "type8". A kind outside 1 to 8 has no entry and gets
		// null.
		resourceStrings.put("type1", "قبض آب");
		resourceStrings.put("type2", "قبض برق");
		resourceStrings.put("type3", "قبض گاز");
		resourceStrings.put("type4", "قبض تلفن ثابت");
		resourceStrings.put("type5", "قبض تلفن همراه");
		resourceStrings.put("type6", "قبض شهرداری");
		resourceStrings.put("type7", "قبض جریمه راهنمایی و رانندگی");
		resourceStrings.put("type8", "قبض سایر خدمات");
		resourceStrings.put("billhistory", "تراکنش‌های قبض");
		resourceStrings.put("billcode", "شناسه قبض");
		resourceStrings.put("paymentcode", "شناسه پرداخت");
		resourceStrings.put("selectbill", "انتخاب قبض");
		resourceStrings.put("billresult", "نتیجه پرداخت قبض");
		resourceStrings.put("paymentcodeerror", "شناسه پرداخت نادرست است! لطفا دوباره تلاش کنید.");
		resourceStrings.put("deletebill", "حذف پرداخت قبض");
		resourceStrings.put("serviceerror", "متاسفانه این قبض معتبر نیست!");
		resourceStrings.put("badbill","");
		resourceStrings.put("billpaied", "تراکنش مورد نظر در حال انجام است!");
		resourceStrings.put("servicetype", "نوع قبض");
		resourceStrings.put("billrequest", "درخواست شما برای پرداخت");
        resourceStrings.put("billrequestverify", "تایید پرداخت قبض");
		// "bill" is put again near the end with a shorter text, which replaces this one.
		resourceStrings.put("bill", "پرداخت قبض");
		resourceStrings.put("billcodeerror", "شناسه قبض نادرست است!");
		resourceStrings.put("paiainquiry", "استعلام پایا");
		// Keys starting with cmd hold button captions. cmdBack and cmdCancel share one text, as do
		// cmdOk and cmdConfirm, yet each key still needs its own put for a get to find it.
		resourceStrings.put("cmdSend", "ارسال");
		resourceStrings.put("cmdNext", "بعدی");
		resourceStrings.put("cmdMain", "اصلی");
		resourceStrings.put("cmdDelete", "حذف");
		resourceStrings.put("cmdDeleteAll", "حذف همه");
		resourceStrings.put("cmdNo", "خیر");
		resourceStrings.put("cmdBack", "بازگشت");
		resourceStrings.put("cmdCancel", "بازگشت");
		resourceStrings.put("cmdRetry", "تلاش دوباره");
		resourceStrings.put("cmdSelect", "انتخاب");
		resourceStrings.put("cmdTrackRequest", "پیگیری درخواست");
		resourceStrings.put("cmdSave", "ذخیره");
		resourceStrings.put("cmdConfirm", "تایید");

		resourceStrings.put("cmdYes", "بله");
		resourceStrings.put("cmdSet", "ثبت");
		resourceStrings.put("cmdExit", "خروج");
		resourceStrings.put("cmdCheckVersion", "بررسی نسخه");
		resourceStrings.put("cmdReSend", "ارسال دوباره");
		resourceStrings.put("cmdHelp", "راهنما");
		
		resourceStrings.put("cmdupdatephones", "به‌روزرسانی شماره‌ها");
		resourceStrings.put("cmdOk","تایید");
		resourceStrings.put("cmdanotheraction","ادامه");
		resourceStrings.put("authenticate", "ورود");
		resourceStrings.put("setpassword", "تعیین رمز");
		resourceStrings.put("newpassword", "رمز جدید");
		resourceStrings.put("passwordfail", "تعیین رمز انجام نشد!");
		resourceStrings.put("retypepassword", "تکرار رمز");
		resourceStrings.put("badpassword", "رمز اشتباه است!");
		resourceStrings.put("passwordsuccess", "رمز تعیین شد.");
		resourceStrings.put("enterpass", "لطفا رمز را وارد کنید");		
		resourceStrings.put("clearpassword", "پاک کردن رمز");		
		// changepassword is also a Navigator route key, like balance, evoucher, logs, setting,
		// about, help, language and fontSize further down.
		resourceStrings.put("changepassword", "تغییر رمز");		
		resourceStrings.put("enterpassword", "رمز");		
		resourceStrings.put("retypepasswrong", "تکرار رمز نادرست است");
		resourceStrings.put("passminlengthwrong", "حداقل طول رمز 4 کاراکتر است");
		resourceStrings.put("passmaxlengthwrong", "حداکثر طول رمز 12 کاراکتر است");
		
		
		resourceStrings.put("oldpassword", "رمز فعلی");
		// The surrounding spaces are stored with the text.
		resourceStrings.put("oldpasswordincorrect", " رمز فعلی نادرست است ");
		resourceStrings.put("startKeyExchange", "تبادل کلید آغاز شد");
		resourceStrings.put("KeyExchange", "تبادل کلید");
		resourceStrings.put("keyExchangeFail", "تبادل کلید انجام نشد!");
		resourceStrings.put("acceptrules", "شرایط قرارداد همراه‌بانک را می‌پذیرم!");
		resourceStrings.put("acceptrules2", "");
		resourceStrings.put("acceptrules3", "");
		resourceStrings.put("acceptrules4", "");
		resourceStrings.put("accessbalance", "موجودی قابل برداشت");
		resourceStrings.put("balance", "موجودی");
		resourceStrings.put("balanceAccount", "موجودی حساب");
        resourceStrings.put("balanceCard", "موجودی کارت");
		resourceStrings.put("deletebalance", "حذف موجودی");
		resourceStrings.put("badbalance","");
		resourceStrings.put("balanceR", "موجودی (ریال)");
		resourceStrings.put("balanceresult", "گزارش موجودی");
		resourceStrings.put("enterdestcard", "کارت مقصد را وارد کنید ...");
		resourceStrings.put("transferfund", "انتقال وجه");
		resourceStrings.put("transferfundtocard","انتقال وجه به کارت");
		resourceStrings.put("transferfundtoaccount","انتقال وجه به حساب");
		resourceStrings.put("selectdestcard", "انتخاب کارت مقصد");
		resourceStrings.put("deletefund", "حذف انتقال وجه");
		resourceStrings.put("fromaccount", "از حساب");
		resourceStrings.put("fundrequest", "درخواست شما برای انتقال وجه");
		resourceStrings.put("badfund","");
		resourceStrings.put("transferAmountIsEmpty","مبلغ انتقال را وارد کنید");
		resourceStrings.put("exceedTransitionLimit","مبلغ تراکنش از سقف مجاز برداشت بیشتر است.");
		resourceStrings.put("exceedTransitionCountLimit","تعداد تراکنش از سقف مجاز دفعات برداشت بیشتر است.");
		resourceStrings.put("destinationaccountisempty","حساب مقصد خالی است.");
		resourceStrings.put("transferFundFromCard","انتقال وجه از کارت");
		resourceStrings.put("transferFundFromAccount","انتقال وجه از حساب");
		resourceStrings.put("treelasttransaction","سه تراکنش آخر");
		resourceStrings.put("tenlasttransaction","پنج تراکنش آخر");
		
		resourceStrings.put("opratorname", "اپراتور شارژ");
		resourceStrings.put("chargeamount", "مبلغ شارژ به ریال");
		resourceStrings.put("evoucher", "خرید شارژ");		
		
		resourceStrings.put("chargeserial", "سریال شارژ");
		resourceStrings.put("chargepassword", "رمز شارژ");

		resourceStrings.put("chargemethod", "روش شارژ");
		resourceStrings.put("irancell", "ایرانسل");
		resourceStrings.put("mci", "همراه اول");
		
		resourceStrings.put("evoucherrfidbalance", "موجودی کارت عوارض");
		resourceStrings.put("evoucherrfid", "خرید شارژ کارت عوارض");
		resourceStrings.put("evoucherrfidserial", "سریال کارت عوارض");
		resourceStrings.put("requestedevoucherrfid", "مبلغ شارژ درخواستی");
		resourceStrings.put("completedevoucherrfid", "مبلغ شارژ انجام‌شده");
		
		resourceStrings.put("purchase" , "خرید");
		resourceStrings.put("purchaseverify","تایید خرید");
		resourceStrings.put("merchantid" , "شناسه پذیرنده");
		resourceStrings.put("merchantcode" , "کد پذیرنده");
		resourceStrings.put("merchantlocation" , "محل پذیرنده");
		resourceStrings.put("merchantconfirmation" , "تایید پذیرنده");
		resourceStrings.put("acceptpurchase" , "آیا خرید را تایید می‌کنید؟");
		resourceStrings.put("merchantconfirm" , "تایید پذیرنده");
		resourceStrings.put("merchantdeny" , "پذیرنده خرید را نپذیرفت");
		resourceStrings.put("purchasesuccess" , "خرید با موفقیت انجام شد.");
		
		// This second put of paymentcard replaces the earlier value and is the one kept.
		resourceStrings.put("paymentcard" , "کارت پرداخت");
		resourceStrings.put("payment" , "پرداخت");
		resourceStrings.put("paymentverify","تایید پرداخت");
		resourceStrings.put("paymentid" , "شماره کارت تسهیلات");
		resourceStrings.put("paymentaccountid" , "شماره حساب تسهیلات");
		resourceStrings.put("payername","نام دارنده کارت تسهیلات");
		resourceStrings.put("payernameaccount" , "نام صاحب حساب تسهیلات");
		resourceStrings.put("payeraccount" , "نام صاحب حساب");
		resourceStrings.put("payercard" , "نام دارنده کارت");
		
		// paymentorginamount is put again in the inquiry block with the same text, so that repeat
		// changes nothing.
		resourceStrings.put("paymentorginamount" , "مبلغ اصل");
		resourceStrings.put("paymentamount" , "مبلغ پرداخت");
		resourceStrings.put("fristpaymentdate" , "تاریخ اولین پرداخت");
		resourceStrings.put("paymentremainamount" , "مانده پرداخت");
		
		resourceStrings.put("newpaymentcard","کارت پرداخت جدید");
		resourceStrings.put("paymentinfo", "اطلاعات پرداخت");
		resourceStrings.put("openingdate", "تاریخ افتتاح");
		resourceStrings.put("accountstatus", "وضعیت حساب");
		
		resourceStrings.put("installmentcard" , "کارت اقساط");
		resourceStrings.put("savingcard" , "کارت پس‌انداز");
		resourceStrings.put("installmentstatus" , "وضعیت اقساط");
		resourceStrings.put("choosepaymenttype","نوع پرداخت را انتخاب کنید");
		
		resourceStrings.put("chequeSerial","سریال چک");
        resourceStrings.put("chequeSeries","سری چک");
        resourceStrings.put("chequeBranch","شعبه چک");
		resourceStrings.put("chequeBookType" , "نوع دسته‌چک");
		resourceStrings.put("chequeBookCount" , "تعداد دسته‌چک");
		resourceStrings.put("destinationIBAN","شبای مقصد");
		resourceStrings.put("IBAN" ,"شماره شبا");
		
		resourceStrings.put("chequeStatus","وضعیت چک");
		// cmdchequeblock, cmdchequestatus, cmdchequeconfirmamount and cmdchequeissuerequest are
		// also wildcard route keys in Navigator, reachable from any screen.
		resourceStrings.put("cmdchequeblock" , "مسدود کردن چک");
        resourceStrings.put("cmdchequestatus" , "وضعیت چک");
		resourceStrings.put("cmdchequeconfirmamount","تایید مبلغ چک");
		resourceStrings.put("cmdchequeissuerequest" , "درخواست صدور دسته‌چک");
		resourceStrings.put("cmdchequeissuereport","گزارش صدور دسته‌چک");
		resourceStrings.put("cmdsubcide" , "گزارش یارانه");
		resourceStrings.put("cmdthreelastevoucher" , "سه خرید شارژ آخر");
		resourceStrings.put("cmdshebacode" , "دریافت شماره شبا");
		
		resourceStrings.put("www", "www.contoso.example");
		resourceStrings.put("pending" , "در حال پردازش است.");
		
		// The escaped quotes become literal quote marks inside the stored text.
		resourceStrings.put("motto","شعار ما \"رویکردی نو به بانکداری نوین\" است.");
		resourceStrings.put("maskanMotto","شعار ما \"رویکردی نو به بانکداری نوین\" است.");
		
		// The {0} in version and avalableVersion is a slot left in the text; nothing in this table
		// fills it.
		resourceStrings.put("version", "نسخه {0}");
		resourceStrings.put("minorversionmismatch","لطفا تنظیمات را به‌روزرسانی کنید.");
		resourceStrings.put("majorversionmismatch","نسخه همراه‌بانک شما قدیمی است. آخرین نسخه را می‌توانید از وب‌سایت بانک دریافت کنید.");
		resourceStrings.put("getversion","");
				
		resourceStrings.put("newVersion", "نسخه جدید همراه‌بانک منتشر شده است. آخرین نسخه را می‌توانید دریافت کنید از");
		// Keys with a maskan prefix hold alternative texts for messages that also have unprefixed
		// keys: Motto, Title, NewVersion, LatestVersion and Aboutmessage. The table stores both
		// and does not choose between them.
		resourceStrings.put("maskanNewVersion","نسخه جدید همراه‌بانک Fabrikam منتشر شده است. آخرین نسخه را می‌توانید دریافت کنید از");
		resourceStrings.put("badVersion", "نسخه همراه‌بانک شما قدیمی است. آخرین نسخه را می‌توانید دریافت کنید از");
		resourceStrings.put("latestVersion", "شما از آخرین نسخه همراه‌بانک Contoso استفاده می‌کنید.");
        resourceStrings.put("maskanLatestVersion","شما از آخرین نسخه همراه‌بانک Fabrikam استفاده می‌کنید.");
		resourceStrings.put("avalableVersion", "آخرین نسخه: {0}");
		
		resourceStrings.put("lastversion", "آخرین نسخه");
		resourceStrings.put("currentversion", "نسخه فعلی");
		resourceStrings.put("getnewversion", "دریافت نسخه جدید");
		resourceStrings.put("updated", "برنامه به‌روز است");
		
		
        resourceStrings.put("unknownversioncommand", "نتیجه نامشخص");
        resourceStrings.put("copyRight","همراه‌بانک Contoso"+"\u00a9"+" شرکت Sample Software. همه حقوق محفوظ است.");
 
		resourceStrings.put("about", "درباره ما");
		resourceStrings.put("wait", "لطفا صبر کنید ...");
		resourceStrings.put("date", "تاریخ");
		resourceStrings.put("time", "ساعت");
		resourceStrings.put("zaman", "زمان");
		resourceStrings.put("result", "نتیجه");
		resourceStrings.put("sure", "آیا اطمینان دارید؟");
		resourceStrings.put("deleteall", "حذف همه");
		resourceStrings.put("invalidTrackNumber", "متاسفانه درخواستی با این شماره پیگیری وجود ندارد.");
		resourceStrings.put("sentsuccessful", "درخواست با موفقیت ارسال شد. لطفا منتظر دریافت پاسخ بمانید.");
		// Navigator.processMsg shows this text in a toast when it receives a null message.
		resourceStrings.put("sentunsuccessful","درخواست ارسال نشد.");
		resourceStrings.put("sendingmessage", "در حال ارسال درخواست");
		resourceStrings.put("requestSent","درخواست ارسال شده است.");
		resourceStrings.put("responseerror","پیام پاسخ نادرست است");
		// Both about texts put a line feed and then a carriage return before the version label.
		// They end at that label and contain no version number.
		resourceStrings.put("aboutmessage", "همراه‌بانک Contoso " + "\n" + "\r نسخه : ");
		resourceStrings.put("maskanAboutmessage", "همراه‌بانک Fabrikam " + "\n" + "\r نسخه : ");
		resourceStrings.put("withamount", "مبلغ ");
		resourceStrings.put("amount", "مبلغ (ریال) ");
		resourceStrings.put("enterAmount", "لطفا مبلغ را وارد کنید");
		resourceStrings.put("amountError", "لطفا مبلغ را وارد کنید!");
		resourceStrings.put("success", "با موفقیت انجام شد.");
		resourceStrings.put("fail", "ناموفق بود.");
		resourceStrings.put("title", "همراه‌بانک Contoso");
		resourceStrings.put("maskanTitle", "همراه‌بانک Fabrikam");
		resourceStrings.put("bankshahrTitle","همراه‌بانک Northwind");
		resourceStrings.put("rial", "ریال");
		resourceStrings.put("senderror", "خطا در ارسال درخواست! لطفا دوباره تلاش کنید.");
		resourceStrings.put("message", "پیام");
		resourceStrings.put("alert" , "هشدار");
		// Texts built with "\n" span two lines when shown. beforeSendingAlert, exitmessage,
		// waitmessage and emailtitleempty all do this.
		resourceStrings.put("beforeSendingAlert","در حال ارسال پیام"+"\n"+"لطفا صبر کنید!");
		resourceStrings.put("tracknumber", "شماره پیگیری");
		resourceStrings.put("error", "خطا");
		resourceStrings.put("invalidtemplate", "متاسفانه قالب دستور وارد شده نادرست است.");
		resourceStrings.put("mobileNotRegister", "تلفن همراه ثبت نشده است.");
		resourceStrings.put("mobileNotActive", "تلفن همراه فعال نیست.");	
		resourceStrings.put("transactioncode", "شماره مرجع");
		resourceStrings.put("yourrequest", "درخواست شما برای ");
		resourceStrings.put("from", "از");
		resourceStrings.put("otp", "رمز یکبار مصرف ");
		resourceStrings.put("requestwithoutresponse", " تعداد درخواست‌های بدون پاسخ  ");
		resourceStrings.put("responsenoshow", " پاسخ دریافت‌شده نمایش داده نشد.");
		resourceStrings.put("accepttransaction", " برای ادامه عملیات تایید را بزنید. ");	
		resourceStrings.put("trackingcode", "شماره مرجع");
		resourceStrings.put("action", "عملیات");
		resourceStrings.put("response", "پاسخ");		
	    resourceStrings.put("showreceiveresponse", "نمایش پاسخ پس از دریافت.");
	    resourceStrings.put("controlyouraccount", "شما تراکنش بدون پاسخ دارید. لطفا حساب خود را بررسی کنید.");		
		
		resourceStrings.put("emailitle", "عنوان");
		resourceStrings.put("emailaddress", "نشانی ایمیل");
		resourceStrings.put("emaillist", "فهرست ایمیل‌ها");
		resourceStrings.put("emailnew", "ایمیل جدید");
		
		// faxes is put again a few lines below with the same text, so the repeat leaves it
		// unchanged.
		resourceStrings.put("faxes", "نمابرها");
		resourceStrings.put("faxnumber", "شماره نمابر (با پیش‌شماره شهر)");
		resourceStrings.put("faxlist", "فهرست نمابرها");
		resourceStrings.put("faxnew", "نمابر جدید");
		
		resourceStrings.put("faxtitle", "عنوان نمابر");

		resourceStrings.put("waitforresponse", "در انتظار پاسخ ...");
		resourceStrings.put("emailnotsend", "ایمیل ارسال نشد.");
		
		resourceStrings.put("merchantnotregister", "پذیرنده ثبت نشده است");
		resourceStrings.put("serviceauthority", "برای استفاده از این سرویس ابتدا باید ثبت‌نام کنید");
		
		resourceStrings.put("useWinMob", "آیا گوشی شما از ویندوز موبایل استفاده می‌کند؟");
		resourceStrings.put("balancehistory", "تراکنش‌های موجودی");
		resourceStrings.put("clearhistory", "پاک کردن سوابق");
		resourceStrings.put("history", "سوابق تراکنش‌ها");
		resourceStrings.put("exit", "خروج");
		resourceStrings.put("otherservices", "سایر خدمات");
		resourceStrings.put("cardsetting", "کارت‌ها");
		resourceStrings.put("logs", "سوابق");
		resourceStrings.put("paymentnumberstitle", "شماره‌های پرداخت همراه");
		resourceStrings.put("paymentnumbersselect", "انتخاب شماره پرداخت همراه");
		resourceStrings.put("updatephones", "به‌روزرسانی شماره‌ها");
		resourceStrings.put("updatephonessuccess", "شماره‌های مرکز پیامک به‌روزرسانی شد.");
		
		resourceStrings.put("exitmessage", "درخواست با موفقیت ارسال شد "+"\n"+"آیا می‌خواهید درخواست دیگری ارسال کنید؟");		
		resourceStrings.put("waitmessage", "درخواست در حال ارسال است"+" ,"+"\n"+"پاسخ پس از چند لحظه نمایش داده می‌شود");
		resourceStrings.put("usersetting", "تنظیمات کاربر");
		resourceStrings.put("banknumbers", "شماره‌های بانک");
		resourceStrings.put("applychanges", "برای اعمال تغییرات لطفا برنامه را دوباره اجرا کنید");
		resourceStrings.put("english", "انگلیسی");
		resourceStrings.put("setting", "تنظیمات");
		resourceStrings.put("language", "انتخاب زبان");
		resourceStrings.put("cmdUpdateConfigs", "به‌روزرسانی پیکربندی");
		
		resourceStrings.put("emails", "ایمیل‌ها");
		resourceStrings.put("faxes", "نمابرها");
		// The text says an e-mail address must contain @; it states that rule but checks nothing.
		resourceStrings.put("emailtitleempty", "عنوان ایمیل یا نشانی ایمیل خالی است"+"\n"+" توجه: نشانی ایمیل باید @ داشته باشد ");
		resourceStrings.put("faxtitleempty", "عنوان نمابر یا شماره نمابر خالی است");
		resourceStrings.put("emailexist", "این ایمیل قبلا ثبت شده است");
		resourceStrings.put("faxexist", "این نمابر قبلا ثبت شده است");
		resourceStrings.put("deletesourceemail", "حذف ایمیل");
		resourceStrings.put("deletesourcefax", "حذف نمابر");
		resourceStrings.put("deletesourcemerchant", "حذف پذیرنده");
		
		resourceStrings.put("phoneModel" , "مدل گوشی");
		resourceStrings.put("otherPhoneModel" , "سایر مدل‌های گوشی");
		resourceStrings.put("fontSize", "تغییر اندازه قلم ");
		resourceStrings.put("Small", "کوچک");
		resourceStrings.put("Medium", "متوسط");
		resourceStrings.put("Larg", "بزرگ");
		resourceStrings.put("FontSizeIsOk", "آیا این نوشته را در اندازه مناسب می‌بینید؟");
		
		//Bank ResultCodes
		resourceStrings.put("00", "تراکنش تایید شد.");
		resourceStrings.put("100", "تراکنش رد شد یا قابل انجام نیست.");
		resourceStrings.put("14", "شماره کارت معتبر نیست.");
		resourceStrings.put("15", "صادرکننده کارت شناخته نشد.");
		resourceStrings.put("33", "تاریخ اعتبار کارت گذشته است.");
		resourceStrings.put("36", "کارت محدود شده است.");
		resourceStrings.put("38", "تعداد دفعات مجاز ورود رمز به پایان رسیده است.");
		resourceStrings.put("41", "کارت مفقودی اعلام شده است.");
		resourceStrings.put("43", "کارت سرقتی اعلام شده است.");		
		resourceStrings.put("92", "بانک صادرکننده شناخته نشد.");
		resourceStrings.put("51" , "موجودی کافی نیست.");
		resourceStrings.put("79" , "هیچ حسابی تعریف نشده است."); 
		resourceStrings.put("55" , "رمز نادرست است."); 
		
		// "with" carries a space on each side, so it can be joined between two words without extra
		// padding.
		resourceStrings.put("with", " به ");
		resourceStrings.put("transferto", "انتقال به");
		resourceStrings.put("buy", "خرید");
		resourceStrings.put("deposit","واریز");
		resourceStrings.put("removal","برداشت");
		resourceStrings.put("withdrawal","برداشت وجه");
		// This second put of bill replaces the earlier text; sendtomail three lines down replaces
		// its first value in the same way.
		resourceStrings.put("bill","قبض");
		resourceStrings.put("billFromAccount","پرداخت قبض از حساب");
		resourceStrings.put("billFromCard","پرداخت قبض از کارت");
		resourceStrings.put("sendtomail","ارسال صورتحساب به ایمیل");
		resourceStrings.put("paymentpay","پرداخت با کارت");
		resourceStrings.put("choosePaymentCard","کارت پرداختی را که می‌خواهید استفاده کنید انتخاب کنید");
		resourceStrings.put("paymentConfirmationCard","پس از دریافت تایید، مبلغی را که می‌خواهید پرداخت کنید وارد کنید ");
		resourceStrings.put("enteryourPIN2","رمز دوم خود را وارد کنید ");
		resourceStrings.put("receiveYourResponse","پس از چند لحظه پاسخ موفق را خواهید دید");
		resourceStrings.put("merchantnew" , "پذیرنده جدید");
		resourceStrings.put("merchanttitle" , "کد پایانه پذیرنده");
		resourceStrings.put("merchants" , "فهرست پذیرندگان");
		resourceStrings.put("mrchandtitleempty", "عنوان پذیرنده خالی است");
		
		//E-Bank
		resourceStrings.put("changesendtype", "تغییر روش ارسال");
	    resourceStrings.put("changesendtype_sendtype", "روش ارسال");
		resourceStrings.put("transfersatna", "انتقال وجه ساتنا");
		resourceStrings.put("transferpaia", "انتقال وجه پایا");
        resourceStrings.put("chequeoperations" , "عملیات چک");
		resourceStrings.put("subsidies" , "گزارش یارانه");
		resourceStrings.put("shaba" , "شماره شبا");
		resourceStrings.put("chargerfid" , "شارژ کارت RFID");
		resourceStrings.put("rfidserial" , "سریال کارت RFID");
		resourceStrings.put("Paytollbalance" , "موجودی کارت عوارض");
		resourceStrings.put("PaytollEVoucher" , "شارژ کارت عوارض");
		resourceStrings.put("otherRFIDPrices" , "سایر مبالغ");
		resourceStrings.put("Paytollchargeamount" , "مبالغ شارژ");
		resourceStrings.put("paytollserial" , "سریال کارت عوارض");
		resourceStrings.put("paytollservice", "خدمات کارت عوارض");
		resourceStrings.put("shebadestination" , "شبای مقصد");
		resourceStrings.put("other" , "سایر");
		resourceStrings.put("balancerfid" , "موجودی کارت RFID");
		
		resourceStrings.put("newpaymentaccount","حساب پرداخت جدید");
		resourceStrings.put("assginpaymentaccount", "آیا می‌خواهید فهرست حساب‌های پرداخت ذخیره شود؟");
		
		// These three texts state RFID limits: at least 30000 rial, a multiple of 10000, and a
		// 13-digit serial. For example, 45000 passes the first limit but fails the second. The
		// texts enforce nothing themselves.
		resourceStrings.put("RFID_Error_OtherAmount30000" , "حداقل مبلغ شارژ باید 30000 ریال باشد");
		resourceStrings.put("RFID_Error_OtherAmount10000" , "مبلغ شارژ باید مضربی از 10000 باشد");
		resourceStrings.put("RFID_Error_13digits" , "سریال کارت RFID باید 13 رقم باشد");
		resourceStrings.put("lastevouchertransaction" , "3 خرید شارژ آخر");
		
		//Activation Key
		resourceStrings.put("entermobilenumber" , "شماره تلفن همراه");
		resourceStrings.put("enteractivationcode" , "کد فعال‌سازی");
		resourceStrings.put("ActivationKeyExchange" , "دریافت کد فعال‌سازی");
		resourceStrings.put("ActivationKeySent" , "کد فعال‌سازی با موفقیت ارسال شد");
		resourceStrings.put("ActivationKeyExchangeStarted" , "دریافت کد فعال‌سازی آغاز شد");
		resourceStrings.put("SwitchExit" , "برای ادامه عملیات، لطفا برنامه را دوباره اجرا کنید");
		
		// These texts name fixed sizes, a 12-digit mobile number and a 10-digit national code;
		// nothing in this table checks them.
		resourceStrings.put("mobilelengthwrong", "شماره تلفن همراه باید 12 رقم باشد");
		resourceStrings.put("pinlengthwrong", "طول کد فعال‌سازی کوتاه است");
		resourceStrings.put("wrongmobileentry", "شماره تلفن همراه نادرست است");
		resourceStrings.put("activationkeyisinvalid", "کد فعال‌سازی نامعتبر است");
		resourceStrings.put("nationalcodeisinvalid", "کد ملی نامعتبر است");
		resourceStrings.put("nationalCodelengthwrong", "کد ملی باید 10 رقم باشد");	
		resourceStrings.put("enternationalcode", "کد ملی را وارد کنید");
		resourceStrings.put("SerialWrongCheckDigit" , "سریال کارت RFID نادرست است");
		resourceStrings.put("accountpassmaxlengthwrong" , "رمز باید دست‌کم 6 رقم باشد و از شعبه بانک دریافت شود");
		
		
		//Cheque Request
		resourceStrings.put("leavescount" , "تعداد برگ");
		// Keys such as 10counts start with digits but are plain strings like any other key.
		resourceStrings.put("10counts" , "10 برگی");
		resourceStrings.put("25counts" , "25 برگی");
		resourceStrings.put("50counts" , "50 برگی");
		resourceStrings.put("wrongshebacode" , "لطفا شماره شبا را درست وارد کنید");
		resourceStrings.put("noreportfound" , "گزارشی یافت نشد");
		//Last Report Cheque
		resourceStrings.put("oldstatus" , "وضعیت قبلی");
		resourceStrings.put("newstatus" , "وضعیت جدید");
		resourceStrings.put("datechangestatus" , "تاریخ تغییر وضعیت");
		//Cheque Statuses
		resourceStrings.put("CL" , "منقضی شده");
		resourceStrings.put("RT" , "برگشتی");
		resourceStrings.put("PS" , "پاس شده");
		resourceStrings.put("NP" , "پردازش نشده");
		resourceStrings.put("DB" , "مسدود");
		resourceStrings.put("TB" , "مسدود موقت");
		resourceStrings.put("PR" , "برگشت ناقص");
		// wrongshebacodelength names a length of 24 digits, while wrongshebacode above is the
		// general message for a wrong value.
		resourceStrings.put("wrongshebacodelength" , "طول شماره شبا باید 24 رقم باشد");
		resourceStrings.put("status" , "وضعیت");
		//Inquiry Code
		resourceStrings.put("paiatracecode" , "کد رهگیری پایا");
		resourceStrings.put("paiatransactioncode" , "کد پیگیری پایا");
		resourceStrings.put("paymentorginamount" , "مبلغ اصل");
		resourceStrings.put("paymentorgin" , "مبلغ پرداخت‌شده قبلی وام");
		resourceStrings.put("currentloanamount" , "مبلغ فعلی وام");
		resourceStrings.put("dueamount","مبلغ سررسید");
		resourceStrings.put("paiacode" , "کد پایا");
		resourceStrings.put("paymenttype" , "نوع پرداخت");
		resourceStrings.put("name", "نام");
		resourceStrings.put("chequedate","تاریخ چک");
		resourceStrings.put("chequeamount" , "مبلغ چک");
		//New SubMenu
		resourceStrings.put("statement" , "صورتحساب");
		// statement_account differs from statement_card only by a trailing dot, so the two keys
		// show almost the same text.
		resourceStrings.put("statement_card" , "صورتحساب");
		resourceStrings.put("statement_account" , "صورتحساب.");
		// These three keys are put again in a later block, and those later texts are the ones
		// kept.
		resourceStrings.put("treelasttransfers" , "آخرین انتقال‌ها");
		resourceStrings.put("treelastbills" , "آخرین پرداخت‌های قبض");
		resourceStrings.put("treelastevouchers" , "آخرین خریدهای شارژ");
		resourceStrings.put("sendtofax","ارسال صورتحساب به نمابر");
		resourceStrings.put("dailycount" , "تعداد تراکنش");
		resourceStrings.put("transactioncount" , "تعداد روزانه");
		resourceStrings.put("firststep" , "برای تغییر رمز حساب خود مراحل زیر را دنبال کنید");
		resourceStrings.put("note" , "رمز حساب تنها وقتی قابل تغییر است که دست‌کم یک حساب در منوی حساب‌ها باشد");
		resourceStrings.put("addaccounttolist" , "رمز حساب برای همه حساب‌های یک مشتری یکسان است");
		resourceStrings.put("selectaccountmenu" , "- به منوی حساب‌های من بروید");
		resourceStrings.put("selectchangepassword" , "- گزینه تغییر رمز را انتخاب کنید");
		resourceStrings.put("enterpasswords" , "- رمز فعلی و رمز جدید را وارد کنید");
		resourceStrings.put("verifytosend" , "- ارسال تراکنش را تایید کنید");
		resourceStrings.put("changepass" , "تغییر رمز حساب");
		
		resourceStrings.put("installmentamountcoefficientexceeds","مبلغ قسط بیش از سقف مجاز است");
		// This key contains a space, so it must be looked up exactly as written, space and
		// capitals included.
		resourceStrings.put("Journal Number", "شماره سند");
		
		
		/////////////////ValidateResources//////////////////
		resourceStrings.put("validate","مشتری گرامی،\n");
		resourceStrings.put("validatecard", "پس از تایید، این کارت فقط با سیم‌کارت فعلی قابل استفاده است. لطفا پیش از تعویض سیم‌کارت، با انتخاب دکمه \"آزادسازی\" کارت خود را آزاد کنید. در غیر این صورت به یکی از "+"شعب Tailspin مراجعه کنید.");
		resourceStrings.put("validatecardpostbank", "پس از تایید، این کارت فقط با سیم‌کارت فعلی قابل استفاده است. لطفا پیش از تعویض سیم‌کارت، با انتخاب دکمه \"آزادسازی\" کارت خود را آزاد کنید. در غیر این صورت به یکی از "+"شعب Woodgrove مراجعه کنید.");
		resourceStrings.put("validateaccount","پس از تایید، این حساب فقط با سیم‌کارت فعلی قابل استفاده است."+" لطفا پیش از تعویض سیم‌کارت، با انتخاب دکمه \"آزادسازی\" حساب خود را آزاد کنید. در غیر این صورت به یکی از "+"شعب Tailspin مراجعه کنید.");
		resourceStrings.put("fname" , "نام");
		resourceStrings.put("lname" , "نام خانوادگی");
		/////////////////ValidateResources//////////////////
		
		resourceStrings.put("transactiongroupname" , "صورتحساب‌ها");
		resourceStrings.put("talia", "تالیا");
		// treelasttransfers, treelastbills and treelastevouchers are put for the second time here,
		// replacing the texts set in the New SubMenu block.
		resourceStrings.put("treelasttransfers" , "سه انتقال آخر");
		resourceStrings.put("treelastbills" , "سه قبض آخر");
		resourceStrings.put("treelastevouchers" , "سه خرید شارژ آخر");
		resourceStrings.put("javanancard","کارت جوانان");
		resourceStrings.put("javananaccount","حساب جوانان");
		resourceStrings.put("javananaccountownername" , "نام صاحب حساب");
		resourceStrings.put("javanancardownername" , "نام دارنده کارت");
		resourceStrings.put("cardstatus" , "وضعیت کارت");
		resourceStrings.put("accounttype" , "نوع حساب");
		// topup is put three times in this constructor with the same text, so the repeats alter
		// nothing. mobilenumber repeats the same way.
		resourceStrings.put("topup",  "شارژ مستقیم");
		resourceStrings.put("installment", "قسط");
		resourceStrings.put("javanan", "جوانان");
		// description, bankname and ownernamesatna are put again a few lines below with the same
		// texts.
		resourceStrings.put("description" , "شرح");
		resourceStrings.put("bankname" , "بانک");
		resourceStrings.put("ownernamesatna" , "صاحب حساب مقصد");
		resourceStrings.put("RecheckResponceButton" , "بررسی دوباره پاسخ");

		
		resourceStrings.put("topup" , "شارژ مستقیم");
		resourceStrings.put("mobilenumber" , "شماره تلفن همراه");
		
		resourceStrings.put("forgetpassword", "فراموشی رمز");
		resourceStrings.put("active" , "فعال");
		resourceStrings.put("inactive" , "غیرفعال");
		resourceStrings.put("description" , "شرح");
		resourceStrings.put("bankname" , "بانک");
		resourceStrings.put("ownernamesatna" , "صاحب حساب مقصد");
		resourceStrings.put("operationisfailed" , "تراکنش ناموفق بود");
		resourceStrings.put("installmentfraction" , "کسری قسط");
		resourceStrings.put("planfirst" , "اگر پاسخ تراکنش خود را دریافت نکرده‌اید مراحل زیر را دنبال کنید");
		resourceStrings.put("gotohistory" , "- به منوی سوابق بروید");
		resourceStrings.put("selectyellowtransaction" , "- انگشت خود را روی تراکنش زردرنگ مورد نظر نگه دارید");
		resourceStrings.put("selectrecheck" , "- گزینه بررسی دوباره پاسخ را انتخاب کنید");
		resourceStrings.put("WaitforResponce" , "- منتظر پاسخ بمانید");
		resourceStrings.put("reporttime" , "ساعت گزارش");
		resourceStrings.put("reportdate" , "تاریخ گزارش");
		
		// active and inactive repeat here with identical text; blocked and the keys after it are
		// put for the first time.
		resourceStrings.put("active" , "فعال");
		resourceStrings.put("inactive" , "غیرفعال");
		resourceStrings.put("blocked" , "مسدود");
		resourceStrings.put("requisition" , "درخواست عمومی");
		resourceStrings.put("invalid" , "نامعتبر");
		resourceStrings.put("cancellation" , "لغو");
		resourceStrings.put("refund" , "بازپرداخت");
		resourceStrings.put("executive" , "اجرایی");
		resourceStrings.put("javananaccountownerfirstname" , "نام صاحب حساب");
		resourceStrings.put("javananaccountownerlastname" , "نام خانوادگی صاحب حساب");
		
		
		resourceStrings.put("updateserviceslist", "به‌روزرسانی فهرست خدمات");
		
		resourceStrings.put("dearuser", "کاربر گرامی");
		resourceStrings.put("doyouagree", "آیا موافقید؟");
		
		resourceStrings.put("releasecardalert", "با تایید شما، این کارت در"+" سامانه همراه‌بانک"+" غیرفعال می‌شود و برای فعال‌سازی دوباره باید به شعبه بانک مراجعه کنید");
		resourceStrings.put("releaseaccountalert", "با تایید شما، این حساب در"+" سامانه همراه‌بانک"+" غیرفعال می‌شود و برای فعال‌سازی دوباره باید به شعبه بانک مراجعه کنید");
		resourceStrings.put("billamount" , "مبلغ قبض به ریال");
		resourceStrings.put("returnbillamount" , "مبلغ برگشتی قبض به ریال");
		resourceStrings.put("maskanaccountrelease" , "غیرفعال‌سازی حساب");
		resourceStrings.put("maskancardrelease" , "غیرفعال‌سازی کارت");
		resourceStrings.put("totallpaymentamount" , "مجموع مبلغ پرداخت به ریال");
		resourceStrings.put("etcbalance" , "موجودی ETC");
		resourceStrings.put("etcblock" , "مسدودسازی ETC");
		resourceStrings.put("etcrelease" , "غیرفعال‌سازی ETC");
		
		
		resourceStrings.put("topup" , "شارژ مستقیم");
		resourceStrings.put("mobilenumber" , "شماره تلفن همراه");
		// This run repeats planfirst through WaitforResponce from above with the same texts, so
		// the table ends up unchanged by it.
		resourceStrings.put("planfirst" , "اگر پاسخ تراکنش خود را دریافت نکرده‌اید مراحل زیر را دنبال کنید");
		resourceStrings.put("gotohistory" , "- به منوی سوابق بروید");
		resourceStrings.put("selectyellowtransaction" , "- انگشت خود را روی تراکنش زردرنگ مورد نظر نگه دارید");
		resourceStrings.put("selectrecheck" , "- گزینه بررسی دوباره پاسخ را انتخاب کنید");
		resourceStrings.put("WaitforResponce" , "- منتظر پاسخ بمانید");
		resourceStrings.put("topupCardhelp" , "برای خرید شارژ مستقیم از کارت خود مراحل زیر را دنبال کنید");
		resourceStrings.put("selectTopuphelp" , "- از منوی اصلی گزینه شارژ مستقیم را انتخاب کنید");
		resourceStrings.put("choosetype" , "- نوع شارژ مستقیم را انتخاب کنید");
		// The two variants differ in how the target number is typed: this one asks for 98 in place
		// of the leading 0, and the postbank one only drops the 0.
		resourceStrings.put("ifchargeother" , "- اگر در نوع شارژ، شارژ برای دیگری را انتخاب کرده‌اید، شماره تلفن همراه مقصد را با 98 و بدون 0 ابتدایی وارد کنید");
		resourceStrings.put("ifchargeotherpostbank" , "- اگر در نوع شارژ، شارژ برای دیگری را انتخاب کرده‌اید، شماره تلفن همراه مقصد را بدون 0 ابتدایی وارد کنید");
		resourceStrings.put("chooseoperator" , "- نوع اپراتور را بر اساس شماره تلفن همراه مقصد انتخاب کنید");
		resourceStrings.put("chooseamount", "- مبلغ شارژ را انتخاب یا وارد کنید");
		
		resourceStrings.put("delayremainamountWithRial","مانده معوق به ریال");
		resourceStrings.put("penaltyamountWithRial","مبلغ جریمه به ریال");
		
		// destaccountnumber first appears in the account block, and this put replaces that text.
		// The identical put in the later regular-transfer block leaves it as it is.
		resourceStrings.put("destaccountnumber" , "شماره حساب مقصد");
		resourceStrings.put("destinationtype" , "نوع مقصد");
		resourceStrings.put("regulattransferamountinrial" , "مبلغ انتقال به ریال");
		resourceStrings.put("startdate" , "تاریخ شروع");
		
		resourceStrings.put("count" , "تعداد");
		// periodtime is put again in the later block with a different text, and that later value
		// is the one kept.
		resourceStrings.put("periodtime" , "تناوب");
		resourceStrings.put("once" , "یک بار");
		resourceStrings.put("rtnew" , "افزودن انتقال دوره‌ای");
		resourceStrings.put("rtview" ,  "مشاهده کدهای انتقال");
		resourceStrings.put("rtdetail" , "مشاهده جزئیات کدهای انتقال");
		// rtreport is put only here; the later repeat of the regular-transfer keys leaves it
		// untouched.
		resourceStrings.put("rtreport" , "مشاهده گزارش کدهای انتقال");
		resourceStrings.put("rtdeactivate" , "غیرفعال‌سازی کدهای انتقال");
		resourceStrings.put("centralized" , "متمرکز");
		
		resourceStrings.put("day" , "روز");
		resourceStrings.put("month" , "ماه");
		resourceStrings.put("year" , "سال");
		
		
		resourceStrings.put("paymentAccCard" , "پرداخت");
		
		
		// Help details
		resourceStrings.put("help.lasttransaction.subtitle" , "برای دریافت صورتحساب خود مراحل زیر را دنبال کنید");
		resourceStrings.put("help.lasttransaction.txt1" , "کارت خود را انتخاب کنید");
		resourceStrings.put("help.lasttransaction.txt2" , "از منو گزینه صورتحساب را انتخاب کنید");
		resourceStrings.put("help.lasttransaction.txt3" , "تعداد تراکنش‌ها را انتخاب کنید");
		resourceStrings.put("help.lasttransaction.txt4" , "رمز دوم خود را وارد کنید ");
		resourceStrings.put("help.lasttransaction.txt5" , "ارسال تراکنش را تایید کنید");
		resourceStrings.put("help.lasttransaction.txt6" , "حساب خود را انتخاب کنید");
		resourceStrings.put("help.lasttransaction.txt7" , "رمز حساب");
		
		resourceStrings.put("help.changepin.subtitle" , "برای تغییر رمز کارت خود مراحل زیر را دنبال کنید");
		resourceStrings.put("help.changepin.txt2" , "از منو گزینه تغییر رمز را انتخاب کنید");
		resourceStrings.put("help.changepin.txt3" , "رمز فعلی، رمز جدید و تکرار آن را وارد کنید");
		
		resourceStrings.put("help.evoucher.subtitle" , "برای خرید شارژ مراحل زیر را دنبال کنید");
		resourceStrings.put("help.evoucher.txt1" , "کارت خود را انتخاب کنید");
		resourceStrings.put("help.evoucher.txt2" , "از منوی اصلی گزینه خرید شارژ را انتخاب کنید");
		resourceStrings.put("help.evoucher.txt3" , "نوع شارژ را انتخاب کنید");
		resourceStrings.put("help.evoucher.txt4" , "مبلغ را انتخاب کنید");
		resourceStrings.put("help.evoucher.txt5" , "رمز دوم خود را وارد کنید");
		resourceStrings.put("help.evoucher.txt6" , "ارسال تراکنش را تایید کنید");
		
		resourceStrings.put("help.satna.subtitle" , "برای انتقال وجه ساتنا مراحل زیر را دنبال کنید");
		resourceStrings.put("help.satna.txt1" , "حساب خود را انتخاب کنید");
		resourceStrings.put("help.satna.txt2" , "از منوی اصلی گزینه ساتنا را انتخاب کنید");
		resourceStrings.put("help.satna.txt3" , "شماره شبای مقصد را وارد کنید");
		resourceStrings.put("help.satna.txt4" , "مبلغ را به ریال وارد کنید");
		resourceStrings.put("help.satna.txt5" , "نام و نام خانوادگی را به فارسی وارد کنید");
		resourceStrings.put("help.satna.txt6" , "رمز حساب را وارد کنید");
		resourceStrings.put("help.satna.txt7" , "ارسال تراکنش را تایید کنید");
		
		resourceStrings.put("help.paia.subtitle" , "برای انتقال وجه پایا مراحل زیر را دنبال کنید");
		resourceStrings.put("help.paia.txt1" , "حساب خود را انتخاب کنید");
		resourceStrings.put("help.paia.txt2" , "از منوی اصلی گزینه پایا را انتخاب کنید");
		resourceStrings.put("help.paia.txt3" , "شماره شبای مقصد را وارد کنید");
		resourceStrings.put("help.paia.txt4" , "مبلغ را به ریال وارد کنید");
		resourceStrings.put("help.paia.txt5" , "نام و نام خانوادگی را به فارسی وارد کنید");
		resourceStrings.put("help.paia.txt6" , "رمز حساب را وارد کنید");
		resourceStrings.put("help.paia.txt7" , "ارسال تراکنش را تایید کنید");
		
		resourceStrings.put("help.fromcardtoaccount.subtitle" , "برای انتقال وجه از کارت خود مراحل زیر را دنبال کنید");
		resourceStrings.put("help.fromcardtoaccount.txt1" , "کارت خود را انتخاب کنید");
		resourceStrings.put("help.fromcardtoaccount.txt2" , "از منوی اصلی گزینه انتقال وجه را انتخاب کنید");
		resourceStrings.put("help.fromcardtoaccount.txt3" , "حساب مقصد را انتخاب کنید");
		resourceStrings.put("help.fromcardtoaccount.txt4" , "مبلغ را به ریال وارد کنید");
		resourceStrings.put("help.fromcardtoaccount.txt5" , "رمز کارت را وارد کنید");
		resourceStrings.put("help.fromcardtoaccount.txt6" , "ارسال تراکنش را تایید کنید");
		
		// The account label is joined in at construction, as in destaccounthelp. transfercardacc
		// is also a ServicesList route key in Navigator.
		resourceStrings.put("transfercardacc" , "انتقال به "+Constants._ACCOUNT_SEPORDE_LABEL);
		
		
		//Charity
		resourceStrings.put("servicesupdate" , "به‌روزرسانی خدمات");
		resourceStrings.put("charityupdate" , "به‌روزرسانی موسسات خیریه");
			
		
		// Second regular-transfer block: every key in it was put above with the same text, except
		// periodtime, which gets a new text.
		resourceStrings.put("destaccountnumber" , "شماره حساب مقصد");
		resourceStrings.put("destinationtype" , "نوع مقصد");
		resourceStrings.put("regulattransferamountinrial" , "مبلغ انتقال به ریال");
		resourceStrings.put("startdate" , "تاریخ شروع");
		resourceStrings.put("count" , "تعداد");
		resourceStrings.put("periodtime" , "دوره زمانی");
		resourceStrings.put("once" , "یک بار");
		resourceStrings.put("rtnew" , "افزودن انتقال دوره‌ای");
		resourceStrings.put("rtview" ,  "مشاهده کدهای انتقال");
		resourceStrings.put("rtdetail" , "مشاهده جزئیات کدهای انتقال");
		resourceStrings.put("rtdeactivate" , "غیرفعال‌سازی کدهای انتقال");

		resourceStrings.put("titlecardupdate" , "به‌روزرسانی کارت"); 
		resourceStrings.put("titlecharityupdate" , "به‌روزرسانی موسسات خیریه");

		resourceStrings.put("titlefromdate" , "از تاریخ");
		resourceStrings.put("titletodate" , "تا تاریخ");
		resourceStrings.put("regulartransfercodes" , "کدهای انتقال");
		resourceStrings.put("noregulartransfercodesfound" , "کد انتقالی یافت نشد");
		resourceStrings.put("regulartransferamount" , "مبلغ انتقال");
		resourceStrings.put("firstlastname" , "نام و نام خانوادگی");
		resourceStrings.put("firsttransferdate" , "تاریخ اولین انتقال");
		resourceStrings.put("transferstatus" , "وضعیت انتقال");
		resourceStrings.put("cancelationtime" , "زمان لغو");
		resourceStrings.put("transfercode" , "کد انتقال");
		
		resourceStrings.put("canceled" , "لغو شده");
		resourceStrings.put("waiting" , "در انتظار");
		resourceStrings.put("paid" , "پرداخت شده");
		
		resourceStrings.put("tracecode" , "کد رهگیری");
		resourceStrings.put("planned" , "تاریخ برنامه‌ریزی‌شده");
		resourceStrings.put("applied" , "تاریخ اجرا");
		resourceStrings.put("nocodefound" , "کد انتقال دوره‌ای یافت نشد");
		
		resourceStrings.put("nodetailfound" , "جزئیاتی یافت نشد");
		

		// These are upper-case keys, and case matters, so "transfer" would not find TRANSFER.
		resourceStrings.put("SAVE_CARD_AND_ACCOUNT_REQUEST" , "درخواست ثبت کارت و حساب");
		resourceStrings.put("TRANSFER" , "انتقال");
		resourceStrings.put("LOCK" , "مسدودسازی");
		resourceStrings.put("RELEASE" , "آزادسازی");
		
		resourceStrings.put("charityUpToDate" , "فهرست موسسات خیریه به‌روز است");
		
		// TITLE_CHANGE_PIN2 is also a ServicesList route key in Navigator.
		resourceStrings.put("TITLE_CHANGE_PIN2","تغییر رمز دوم");
		
		resourceStrings.put("e_voucherhelp", "برای خرید شارژ مراحل زیر را انجام دهید");
		// These steps begin with "-" and no space after it, unlike the earlier help steps, which
		// use "- ".
		resourceStrings.put("selectevoucher", "-از منوی اصلی گزینه خرید شارژ را انتخاب کنید");
		resourceStrings.put("choosee_vouchertype", "-نوع شارژ را انتخاب کنید");
		
		
		
		resourceStrings.put("carddeletehelp", "برای حذف کارت مراحل زیر را انجام دهید");
		resourceStrings.put("longclick", "-انگشت خود را چند ثانیه روی کارت نگه دارید.");
		resourceStrings.put("showingmenu", "-منوی حذف و ویرایش کارت نمایش داده می‌شود.");
		resourceStrings.put("selectdelete", "-برای حذف کارت، گزینه حذف را انتخاب کنید");
		
		
		
		resourceStrings.put("forgetpasswordhelp", "اگر رمز خود را فراموش کرده‌اید مراحل زیر را انجام دهید");
		resourceStrings.put("deleteapp", "-برنامه پرداخت همراه فعلی را حذف کنید");
		resourceStrings.put("reinstallapp", "-برنامه پرداخت همراه را دوباره نصب کنید");
		
		resourceStrings.put("week", "هفته");
		resourceStrings.put("unsuccessfultransaction", "ناموفق بود");
		
		// publiccontribution is also the Navigator key that opens the donation screen from
		// ServicesList.
		resourceStrings.put("publiccontribution", "کمک‌های مردمی");
		resourceStrings.put("institutename", "نام موسسه");
		resourceStrings.put("help.contribution.subtitle", "برای پرداخت کمک مراحل زیر را دنبال کنید");
		resourceStrings.put("help.contribution.txt2", "از منوی اصلی گزینه کمک‌های مردمی را انتخاب کنید");
		resourceStrings.put("help.contribution.txt3", "نام موسسه خیریه را انتخاب کنید");
		resourceStrings.put("help.contribution.txt4", "مبلغ را وارد کنید");
		
		resourceStrings.put("sepodehtransfer", "انتقال وجه به حساب");
		
		resourceStrings.put("etcinfo" ,"اطلاعات ETC");
		// etctransfer is also a Navigator route key from RFIDServicesList and RFIDSerialActivity.
		resourceStrings.put("etctransfer" , "انتقال ETC");
		resourceStrings.put("vehicletype" , "نوع خودرو");
		resourceStrings.put("etcdestinationserial", "سریال مقصد");
		
		// Both spellings exist as keys, changedefaultaccount here and changedefalutaccount below,
		// and they hold the same text. Navigator routes on the second spelling.
		resourceStrings.put("changedefaultaccount", "تغییر حساب پیش‌فرض");
		resourceStrings.put("defaultaccount" , "حساب پیش‌فرض");
		resourceStrings.put("changedefalutaccountauthentication" , "دریافت حساب کارت");
		resourceStrings.put("changedefalutaccount", "تغییر حساب پیش‌فرض");
		
		
		
	}//end construction
	
}
